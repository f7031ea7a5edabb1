/*
 * Answers an AuthorizeByTrackIdMethod by passing the method and this performer to an
 * AuthorizeByTrackIdCoroutine and returning what D5.b_2.b0 yields. Besides the use case and the
 * error mapper, this performer carries a SwitchReporter, so the coroutine can report events
 * through the same performer reference.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByTrackIdMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.report.reporters.SwitchReporter;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase;

public final class AuthorizeByTrackIdPerformer implements MethodPerformer {
    public final AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase;
    public final PerformerErrorMapper errorMapper;
    /**
     * Handed to D5.a_2.n in the constructor alongside the use case; the error mapper is stored
     * without that call.
     */
    public final SwitchReporter reporter;

    public AuthorizeByTrackIdPerformer(AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase, PerformerErrorMapper performerErrorMapper, SwitchReporter switchReporter) {
        D5.a_2.n(authorizeByTrackIdUseCase, "authorizeByTrackIdUseCase");
        D5.a_2.n(switchReporter, "reporter");
        this.authorizeByTrackIdUseCase = authorizeByTrackIdUseCase;
        this.errorMapper = performerErrorMapper;
        this.reporter = switchReporter;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        AuthorizeByTrackIdMethod authorizeByTrackIdMethod = (AuthorizeByTrackIdMethod) apiMethod;
        D5.a_2.n(authorizeByTrackIdMethod, "method");
        // Unlike the sibling performers, this coroutine takes the method first and the performer
        // second; keep that order if the constructor call is edited.
        return D5.b_2.b0(new AuthorizeByTrackIdCoroutine(authorizeByTrackIdMethod, this, null));
    }
}
