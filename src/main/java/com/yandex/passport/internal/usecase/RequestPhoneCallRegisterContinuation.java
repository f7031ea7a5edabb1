/*
 * Holds suspension state for RequestPhoneCallUseCase.register. Across a suspension it keeps three
 * strings, a ConfirmMethod and the PhoneCallParams, and m re-enters register with this object.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.entities.ConfirmMethod;

public final class RequestPhoneCallRegisterContinuation extends J9.c_2 {
    public String savedString1;
    public String savedString2;
    public String savedString3;
    public ConfirmMethod savedEnum;
    public PhoneCallParams savedParams;
    public Object result;
    public int label;
    public final RequestPhoneCallUseCase this$0;

    public RequestPhoneCallRegisterContinuation(RequestPhoneCallUseCase requestPhoneCallUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = requestPhoneCallUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RequestPhoneCallUseCase requestPhoneCallUseCase = this.this$0;
        // All four register arguments are null on re-entry, so register must read the values it
        // needs back from the saved fields.
        return requestPhoneCallUseCase.register(null, null, null, null, this);
    }
}
