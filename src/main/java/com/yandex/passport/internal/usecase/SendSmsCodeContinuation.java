/*
 * Holds resumption state for SendSmsCodeUseCase.sendSmsCode; m stores the incoming value and
 * re-enters that method with this object.
 */
package com.yandex.passport.internal.usecase;

public final class SendSmsCodeContinuation extends J9.c_2 {
    public Object savedResult;
    public int label;
    public final SendSmsCodeUseCase this$0;

    public SendSmsCodeContinuation(SendSmsCodeUseCase sendSmsCodeUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = sendSmsCodeUseCase;
    }

    @Override
    public final Object m(Object obj) {
        // The incoming value goes into savedResult. label then gets its top bit set, and
        // sendSmsCode receives a null input.
        this.savedResult = obj;
        this.label |= Integer.MIN_VALUE;
        SendSmsCodeUseCase sendSmsCodeUseCase = this.this$0;
        return sendSmsCodeUseCase.sendSmsCode(null, this);
    }
}
