/*
 * Answers an AuthByCookieMethod by wrapping the whole method and this performer in an
 * AuthByCookieCoroutine and returning whatever D5.b_2.b0 yields for it. The coroutine holds this
 * performer, so it reaches the use case and the error mapper through the public fields.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthByCookieMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;

public final class AuthByCookiePerformer implements MethodPerformer {
    public final AuthByCookieUseCase authByCookieUseCase;
    public final PerformerErrorMapper errorMapper;

    public AuthByCookiePerformer(AuthByCookieUseCase authByCookieUseCase, PerformerErrorMapper performerErrorMapper) {
        D5.a_2.n(authByCookieUseCase, "authByCookieUseCase");
        this.authByCookieUseCase = authByCookieUseCase;
        this.errorMapper = performerErrorMapper;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        // The cast throws ClassCastException when a different ApiMethod subtype arrives here.
        AuthByCookieMethod authByCookieMethod = (AuthByCookieMethod) apiMethod;
        D5.a_2.n(authByCookieMethod, "method");
        // The full method object is passed, not single values, so the coroutine decides which of
        // its fields to read.
        return D5.b_2.b0(new AuthByCookieCoroutine(this, authByCookieMethod, null));
    }
}
