/*
 * Keeps the state of SmsCodeRequestUseCase.performSmsCodeSending while it is suspended, with
 * fields for a delegate use case, the params and a country string. It calls that method again on
 * resume.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SmsAuthContinuation extends ContinuationImpl {
    public SmsCodeRequestUseCase delegateUseCase;
    public SmsAuthParams params;
    public String country;
    public Object result;
    public int label;
    public final SmsCodeRequestUseCase useCase;

    public SmsAuthContinuation(SmsCodeRequestUseCase smsCodeRequestUseCase, Continuation continuation) {
        super(continuation);
        this.useCase=smsCodeRequestUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the use case picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The params come back as null, and performSmsCodeSending gets this continuation so it can
        // continue from its label.
        return this.useCase.performSmsCodeSending((SmsAuthParams) null, this);
    }
}
