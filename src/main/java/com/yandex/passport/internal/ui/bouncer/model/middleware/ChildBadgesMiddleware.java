package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.bouncer.model.SelectChild;
import kotlinx.coroutines.flow.Flow;
import mvi.Middleware;
import com.yandex.passport.internal.report.reporters.BadgesReporter;

/**
 * Same shape as BadgesMiddleware but with different constant arguments to ActionsSource and
 * ActionWrapper. The wrapper receives this instance and its badgesReporter.
 */
public final class ChildBadgesMiddleware implements Middleware {
    public final BadgesReporter badgesReporter;

    public ChildBadgesMiddleware(BadgesReporter badgesReporter) {
        D5.a_2.n(badgesReporter, "badgesReporter");
        this.badgesReporter = badgesReporter;
    }

    /**
     * The child accounts chosen in the picker: BouncerMiddlewareLambda case 12 reports the choice
     * (a child shows no badges) and asks for the login screen for that account.
     */
    @Override
    public final Flow invoke(Flow actions) {
        D5.a_2.n(actions, "actions");
        return StepMiddlewares.stepFlow(actions, SelectChild.class, 12, this);
    }
}
