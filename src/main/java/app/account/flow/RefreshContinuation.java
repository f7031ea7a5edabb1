/*
 * Holds the suspended state of LogoutInteractor.refresh. invokeSuspend records the resume value,
 * flags label and calls refresh again with itself, so the call continues on the same continuation
 * object.
 */
package app.account.flow;

import lang.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public LogoutInteractor savedInteractor;
    public Object savedValue;
    public Object result;
    public int label;
    public final LogoutInteractor interactor;

    public RefreshContinuation(LogoutInteractor logoutInteractor, Continuation completion) {
        super(completion);
        this.interactor = logoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added while the lower bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.interactor.refresh(this);
        // If refresh suspends, its marker goes back unchanged; otherwise the returned value is
        // wrapped in a new Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
