package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.bouncer.model.SelectAccount;
import kotlinx.coroutines.flow.Flow;
import mvi.Middleware;
import com.yandex.passport.internal.report.reporters.BadgesReporter;

/**
 * Unlike the flow middlewares, this one wraps only the actions and never sees the state. The
 * wrapper receives this instance and, with it, badgesReporter.
 */
public final class BadgesMiddleware implements Middleware {
    public final BadgesReporter badgesReporter;

    public BadgesMiddleware(BadgesReporter badgesReporter) {
        D5.a_2.n(badgesReporter, "badgesReporter");
        this.badgesReporter = badgesReporter;
    }

    /**
     * The accounts chosen in the picker: BouncerMiddlewareLambda case 11 reports the account's
     * badges and signs in with it (its client token next).
     */
    @Override
    public final Flow invoke(Flow actions) {
        D5.a_2.n(actions, "actions");
        return StepMiddlewares.stepFlow(actions, SelectAccount.class, 11, this);
    }
}
