/*
 * Continuation through which BaseApiImpl.auth suspends and resumes; auth can keep its state in
 * callerState, result and label. On resume it re-enters auth with itself.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AuthSuspendContinuation extends ContinuationImpl {
    public BaseApiImpl callerState;

    public Object result;

    public int label;

    public final BaseApiImpl owner;

    public AuthSuspendContinuation(BaseApiImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label and calls auth with null; a suspended marker passes straight
        // up, any other value is wrapped in a Result.
        this.label |= Integer.MIN_VALUE;
        Object auth = this.owner.auth(null, this);
        if (auth == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return auth;
        }
        return new Result(auth);
    }
}
