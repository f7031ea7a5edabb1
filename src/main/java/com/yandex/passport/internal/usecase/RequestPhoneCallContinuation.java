/*
 * Holds resumption state for RequestPhoneCallUseCase.execute; m stores the incoming value and
 * re-enters execute with this object.
 */
package com.yandex.passport.internal.usecase;

public final class RequestPhoneCallContinuation extends J9.c_2 {
    public Object result;
    public int label;
    public final RequestPhoneCallUseCase this$0;

    public RequestPhoneCallContinuation(RequestPhoneCallUseCase requestPhoneCallUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = requestPhoneCallUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the top bit of label; execute is called with a null input and continues from this
        // object.
        this.label |= Integer.MIN_VALUE;
        RequestPhoneCallUseCase requestPhoneCallUseCase = this.this$0;
        return requestPhoneCallUseCase.execute(null, this);
    }
}
