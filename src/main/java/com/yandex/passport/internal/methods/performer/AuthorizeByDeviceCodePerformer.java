/*
 * Answers an AuthorizeByDeviceCodeMethod by handing the method and this performer to an
 * AuthorizeByDeviceCodeCoroutine and returning the value D5.b_2.b0 produces for it. The coroutine
 * reaches the device-code use case and the error mapper only through this performer's public
 * fields, which the constructor fills once and never changes.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByDeviceCodeMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByDeviceCodeUseCase;

public final class AuthorizeByDeviceCodePerformer implements MethodPerformer {
    public final AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase;
    public final PerformerErrorMapper errorMapper;

    public AuthorizeByDeviceCodePerformer(AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase, PerformerErrorMapper performerErrorMapper) {
        D5.a_2.n(authorizeByDeviceCodeUseCase, "authorizeByDeviceCodeUseCase");
        this.authorizeByDeviceCodeUseCase = authorizeByDeviceCodeUseCase;
        this.errorMapper = performerErrorMapper;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        // The cast throws ClassCastException when a different ApiMethod subtype is passed in.
        AuthorizeByDeviceCodeMethod authorizeByDeviceCodeMethod = (AuthorizeByDeviceCodeMethod) apiMethod;
        D5.a_2.n(authorizeByDeviceCodeMethod, "method");
        return D5.b_2.b0(new AuthorizeByDeviceCodeCoroutine(this, authorizeByDeviceCodeMethod, null));
    }
}
