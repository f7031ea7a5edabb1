/*
 * Carries the suspended state of LoginController.login so the coroutine runtime can resume it. On
 * resume, invokeSuspend records the delivered result, flags the label and calls login again with
 * itself as the continuation.
 */
package com.yandex.passport.internal.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginController loginController;

    public AccountSuspendContinuation(LoginController loginController, Continuation continuation) {
        super(continuation);
        this.loginController = loginController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspending method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.loginController.login(null, null, this);
        // The suspension marker has to go back unwrapped so the caller suspends too; only a
        // finished outcome is wrapped in D9.k_2.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new D9.k_2(outcome);
    }
}
