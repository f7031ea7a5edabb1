/*
 * Holds the suspended state of LogoutInteractor.switchAccount. On resumption it saves the value in
 * result, sets the sign bit of label and calls switchAccount again with itself as the
 * continuation.
 */
package app.account.flow;

import app.passport.LoginFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchAccountContinuation extends ContinuationImpl {
    public LogoutInteractor savedInteractor;
    public LoginFlow savedPassportInteractor;
    public Object result;
    public int label;
    public final LogoutInteractor interactor;

    public SwitchAccountContinuation(LogoutInteractor logoutInteractor, Continuation completion) {
        super(completion);
        this.interactor = logoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // switchAccount's return value is passed back as is, not wrapped in Result.
        return this.interactor.switchAccount(this);
    }
}
