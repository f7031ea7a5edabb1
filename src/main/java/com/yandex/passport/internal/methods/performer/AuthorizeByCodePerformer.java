/*
 * Answers an AuthorizeByCodeMethod by handing the method and this performer to an
 * AuthorizeByCodeCoroutine and returning what D5.b_2.b0 gives back for it. The coroutine works
 * through this performer's public fields, the authorize-by-code use case and the error mapper, so
 * both must be set before perform is called.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByCodeMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;

public final class AuthorizeByCodePerformer implements MethodPerformer {
    public final AuthorizeByCodeUseCase authorizeByCodeUseCase;
    public final PerformerErrorMapper errorMapper;

    public AuthorizeByCodePerformer(AuthorizeByCodeUseCase authorizeByCodeUseCase, PerformerErrorMapper performerErrorMapper) {
        D5.a_2.n(authorizeByCodeUseCase, "authorizeByCodeUseCase");
        this.authorizeByCodeUseCase = authorizeByCodeUseCase;
        this.errorMapper = performerErrorMapper;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        // The cast throws ClassCastException if another ApiMethod subtype is dispatched to this
        // performer.
        AuthorizeByCodeMethod authorizeByCodeMethod = (AuthorizeByCodeMethod) apiMethod;
        D5.a_2.n(authorizeByCodeMethod, "method");
        return D5.b_2.b0(new AuthorizeByCodeCoroutine(this, authorizeByCodeMethod, null));
    }
}
