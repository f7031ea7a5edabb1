/*
 * Suspended state for OtpPerformer.getOtp: on each resume it saves the value, sets the top bit of
 * label and calls getOtp again with itself, passing its result straight through.
 */
package com.yandex.passport.internal.sloth.performers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OtpPerformerContinuation extends ContinuationImpl {
    public final OtpPerformer owner;
    public Object result;
    public int label;

    public OtpPerformerContinuation(OtpPerformer otpPerformer, Continuation continuation) {
        super(continuation);
        this.owner = otpPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOtp(this);
    }
}
