/*
 * Resume state for a suspending loadToken call on AccountRepository; on resume it keeps the
 * incoming value, sets the sign bit of label and calls loadToken again with itself as the
 * continuation.
 */
package account.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import lang.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class SuspendBContinuation extends ContinuationImpl {
    public int label;
    public final AccountRepository owner;
    public Object result;

    public SuspendBContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadToken = this.owner.loadToken(null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other value is wrapped in a Result.
        return loadToken == CoroutineSingletons.COROUTINE_SUSPENDED ? loadToken : new Result(loadToken);
    }
}
