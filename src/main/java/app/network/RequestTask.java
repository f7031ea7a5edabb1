/*
 * Runs work for a serial executor as a cancellable future, and lets the task be failed with a
 * payment error. The first constructor submits its block at once. The second builds a future that
 * is never submitted. `fail` stores the error result before cancelling the future. Then, unless
 * the error was already handled, it passes the error to each registered global error handler.
 */
package app.network;

import concurrency.TaskCallable;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.FutureTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RequestTask extends TaskBase {
    public static final int DEFAULT_FLAG = 0;
    public final FutureTask future;

    public RequestTask(SerialExecutor executorService, kotlin.jvm.functions.Function3 block) {
        super(executorService);
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        this.future = new FutureTask(new TaskCallable(block, 8, this));
        // Submitted during construction, so the block may start running before the constructor
        // returns.
        this.executor.execute(this.future);
    }

    /**
     * A task settled from outside, by the task it follows; its future never runs.
     */
    public RequestTask(SerialExecutor executorService) {
        super(executorService);
        this.future = new FutureTask(() -> null);
    }

    public final void fail(PaymentError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorResult errorResult = new ErrorResult(error);
        // The result is set before cancelling, so code woken by the cancel already sees the error.
        this.resultState.set(errorResult);
        this.future.cancel(true);
        if (!this.errorHandled) {
            // The handlers are copied to a list first, so a handler that adds or removes handlers
            // during the loop does not disturb it.
            Iterator it = kotlin.collections.CollectionsKt.toList((Set) NetworkRequestMethodU.errorHandlers.handlers).iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(error);
            }
        }
    }
}
