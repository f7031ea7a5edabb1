/*
 * Holds the shared executor, backed by a cached thread pool that makes threads as tasks need them
 * and reuses idle ones; Completables takes it as its executor. The static factories only pass a
 * value or an error to PromiseScope: six of them resolve and two reject.
 */
package app.network;

import java.util.concurrent.Executors;

/**
 * The shared executor, and tasks that are settled from the start.
 */
public abstract class ExecutorProvider {
    public static final ServiceExecutor defaultExecutor = new ServiceExecutor(
            Executors.newCachedThreadPool(new NamedThreadFactory("com.yandex.infra.DefaultExecutor", 0, true)));

    public static ResultTask resolved(Object value) {
        return PromiseScope.resolve(value);
    }

    public static ResultTask resolve(Object value) {
        return PromiseScope.resolve(value);
    }

    public static ResultTask success(Object value) {
        return PromiseScope.resolve(value);
    }

    public static ResultTask completed(Object value) {
        return PromiseScope.resolve(value);
    }

    public static ResultTask immediate(Object value) {
        return PromiseScope.resolve(value);
    }

    /**
     * execute runs no work; like resolve, it only returns a task holding value.
     */
    public static ResultTask execute(Object value) {
        return PromiseScope.resolve(value);
    }

    public static ResultTask reject(PaymentError error) {
        return PromiseScope.reject(error);
    }

    public static ResultTask failure(PaymentError error) {
        return PromiseScope.reject(error);
    }
}
