/*
 * Continuation through which BaseApiImpl.login suspends and resumes; login can keep its state in
 * callerState, result and label. On resume it re-enters login with itself.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoginSuspendContinuation extends ContinuationImpl {
    public BaseApiImpl callerState;

    public Object result;

    public int label;

    public final BaseApiImpl owner;

    public LoginSuspendContinuation(BaseApiImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label and calls login with null; a suspended marker passes straight
        // up, any other value is wrapped in a Result.
        this.label |= Integer.MIN_VALUE;
        Object login = this.owner.login(null, this);
        if (login == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return login;
        }
        return new Result(login);
    }
}
