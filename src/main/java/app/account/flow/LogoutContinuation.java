/*
 * Holds the suspended state of AccountDelegateImpl.logout. On resumption it calls logout again
 * with a null first argument and itself as the continuation.
 */
package app.account.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AccountDelegateImpl delegate;

    public LogoutContinuation(AccountDelegateImpl delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever logout returns is passed straight back and is not wrapped in Result.
        return this.delegate.logout(null, this);
    }
}
