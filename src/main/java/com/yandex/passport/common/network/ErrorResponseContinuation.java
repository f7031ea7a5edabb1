/*
 * Holds the suspended state of NetworkCallUseCase.executeRequest. On resume it saves the result,
 * sets the sign bit of label to mark the resume, and re-enters executeRequest with itself.
 */
package com.yandex.passport.common.network;

import D9.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorResponseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NetworkCallUseCase this$0;

    public ErrorResponseContinuation(NetworkCallUseCase networkCallUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = networkCallUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = NetworkCallUseCase.executeRequest(this.this$0, null, this);
        // The suspension marker goes back unchanged so the caller suspends too; any other outcome
        // is wrapped in a new k_2.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new k_2(outcome);
    }
}
