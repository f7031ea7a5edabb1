/*
 * Runs an AuthorizeByForwardTrackMethod by handing this performer and the method to an
 * AuthorizeByForwardTrackCoroutine, then returns the result of Checks.runBlocking unchanged. The
 * coroutine gets the performer instance, which carries both the forward-track use case and the
 * error mapper as public fields. perform itself inspects no result and maps no error.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByForwardTrackMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase;

public final class AuthorizeByForwardTrackPerformer implements MethodPerformer {
    public final AuthorizeByForwardTrackUseCase authorizeByForwardTrackUseCase;
    public final PerformerErrorMapper performerErrorMapper;

    public AuthorizeByForwardTrackPerformer(AuthorizeByForwardTrackUseCase authorizeByForwardTrackUseCase,
            PerformerErrorMapper performerErrorMapper) {
        CommonUtilsKt.checkParameterNotNull(authorizeByForwardTrackUseCase, "authorizeByForwardTrackUseCase");
        this.authorizeByForwardTrackUseCase = authorizeByForwardTrackUseCase;
        this.performerErrorMapper = performerErrorMapper;
    }

    @Override // com.yandex.passport.internal.methods.performer.MethodPerformer
    public final Object perform(ApiMethod method) {
        // Any other ApiMethod fails this cast with ClassCastException before the coroutine is
        // built.
        AuthorizeByForwardTrackMethod authorizeByForwardTrackMethod = (AuthorizeByForwardTrackMethod) method;
        CommonUtilsKt.checkParameterNotNull(authorizeByForwardTrackMethod, "method");
        return Checks.runBlocking(new AuthorizeByForwardTrackCoroutine(this, authorizeByForwardTrackMethod, null));
    }
}
