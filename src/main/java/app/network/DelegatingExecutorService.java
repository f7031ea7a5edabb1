/*
 * Adapts a SerialExecutor to the ExecutorService interface by forwarding every call to it. Only
 * execute and shutdown go to the SerialExecutor itself. The status queries, shutdownNow,
 * invokeAll, invokeAny and all three submit forms go straight to its delegate field, so tasks
 * handed in through submit or invoke do not pass through the SerialExecutor's own execute. The
 * executor is fixed at construction and shared by every call.
 */
package app.network;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorService implements ExecutorService {
    /**
     * Set once in the constructor and read by every method; no method checks it for null.
     */
    public final SerialExecutor executor;

    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.delegate.awaitTermination(timeout, timeUnit);
    }

    /**
     * The only task entry point routed through the SerialExecutor's own execute rather than its
     * delegate.
     */
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public final boolean isShutdown() {
        return this.executor.delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return this.executor.delegate.isTerminated();
    }

    public final void shutdown() {
        this.executor.shutdown();
    }

    /**
     * Unlike shutdown, this skips the SerialExecutor and returns whatever tasks its delegate had
     * not started.
     */
    public final List<Runnable> shutdownNow() {
        return this.executor.delegate.shutdownNow();
    }

    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.executor.delegate.invokeAll(collection);
    }

    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.delegate.invokeAll(collection, timeout, timeUnit);
    }

    public final <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return this.executor.delegate.invokeAny(collection);
    }

    public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.delegate.invokeAny(collection, timeout, timeUnit);
    }

    public final Future<?> submit(Runnable runnable) {
        return this.executor.delegate.submit(runnable);
    }

    public DelegatingExecutorService(SerialExecutor serialExecutor) {
        this.executor = serialExecutor;
    }

    public final <T> Future<T> submit(Callable<T> callable) {
        return this.executor.delegate.submit(callable);
    }

    public final <T> Future<T> submit(Runnable runnable, T result) {
        return this.executor.delegate.submit(runnable, result);
    }
}
