/*
 * Static entry points for building tasks. They forward to RequestTask, PromiseScope and
 * Completables.
 */
package app.network;

/**
 * Tasks from a body (scope, resolve, reject) or from a value or error.
 */
public abstract class Promises {
    public static final SerialExecutor defaultScheduler = ExecutorProvider.defaultExecutor;

    public static RequestTask create(SerialExecutor scheduler, kotlin.jvm.functions.Function3 body) {
        return new RequestTask(scheduler, body);
    }

    public static ResultTask resolve(Object value) {
        return PromiseScope.resolve(value);
    }

    public static ResultTask reject(PaymentError error) {
        return PromiseScope.reject(error);
    }

    /**
     * The defaults argument is not read; onValue and onError go straight to Completables.follow.
     */
    public static RequestTask then(Awaitable task, Object onValue, Object onError, int defaults) {
        return Completables.follow(task, onValue, onError);
    }
}
