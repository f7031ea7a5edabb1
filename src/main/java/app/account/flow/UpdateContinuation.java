/*
 * Holds the suspended state of LogoutInteractor.logout. invokeSuspend stores the resume value and
 * calls logout again with this object, so the call resumes on the same continuation.
 */
package app.account.flow;

import lang.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LogoutInteractor interactor;

    public UpdateContinuation(LogoutInteractor logoutInteractor, Continuation completion) {
        super(completion);
        this.interactor = logoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.interactor.logout(this);
        // A suspended marker passes through unchanged; any other result is wrapped in a new
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
