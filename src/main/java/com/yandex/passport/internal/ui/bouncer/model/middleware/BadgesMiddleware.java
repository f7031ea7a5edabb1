package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import callbacks.ActionsSource;
import middleware.ActionMiddleware;
import middleware.ActionWrapper;
import com.yandex.passport.internal.report.reporters.BadgesReporter;

/**
 * Unlike the flow middlewares, this one wraps only the actions and never sees the state. The
 * wrapper receives this instance and, with it, badgesReporter.
 */
public final class BadgesMiddleware implements ActionMiddleware {
    public final BadgesReporter badgesReporter;

    public BadgesMiddleware(BadgesReporter badgesReporter) {
        CommonUtilsKt.checkParameterNotNull(badgesReporter, "badgesReporter");
        this.badgesReporter = badgesReporter;
    }

    @Override
    public final ActionWrapper apply(ea.E_2 actions) {
        CommonUtilsKt.checkParameterNotNull(actions, "actions");
        ActionsSource actionsSource = new ActionsSource(actions, 14);
        return new ActionWrapper(actionsSource, this, 8);
    }
}
