/*
 * Holds the suspended state of AccountDelegateImpl.deleteAccount. On resumption it stores the
 * incoming value in result and calls deleteAccount again with itself as the continuation.
 */
package app.account.flow;

import lang.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAccountContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AccountDelegateImpl delegate;

    public DeleteAccountContinuation(AccountDelegateImpl delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the lower bits of label survive.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.delegate.deleteAccount(this);
        // COROUTINE_SUSPENDED is returned as is; a finished value is wrapped in a new Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
