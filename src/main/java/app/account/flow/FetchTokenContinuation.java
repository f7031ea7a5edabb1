/*
 * Holds the suspended state of AccountDelegateImpl.fetchToken. On resumption it records the value
 * in result and calls fetchToken again, passing null as the first argument and itself as the
 * continuation.
 */
package app.account.flow;

import lang.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTokenContinuation extends ContinuationImpl {
    public AccountDelegateImpl savedDelegate;
    public Object result;
    public int label;
    public final AccountDelegateImpl delegate;

    public FetchTokenContinuation(AccountDelegateImpl delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to label; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.delegate.fetchToken(null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; a completed value
        // comes back wrapped in a new Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
