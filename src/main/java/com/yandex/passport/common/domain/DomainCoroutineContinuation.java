/*
 * Holds the suspended state of UseCase.execute for one use case: on resume it stores the incoming
 * result, flags the resume in label and re-enters execute with itself.
 */
package com.yandex.passport.common.domain;

import D9.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DomainCoroutineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UseCase this$0;

    public DomainCoroutineContinuation(UseCase useCase, Continuation continuation) {
        super(continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin coroutine state machine convention, the sign bit of label marks a resume
        // of this frame.
        this.label |= Integer.MIN_VALUE;
        Object outcome = UseCase.execute(this.this$0, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new k_2(outcome);
    }
}
