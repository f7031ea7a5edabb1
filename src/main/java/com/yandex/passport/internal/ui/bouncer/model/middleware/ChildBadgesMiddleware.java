package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import callbacks.ActionsSource;
import middleware.ActionMiddleware;
import middleware.ActionWrapper;
import com.yandex.passport.internal.report.reporters.BadgesReporter;

/**
 * Same shape as BadgesMiddleware but with different constant arguments to ActionsSource and
 * ActionWrapper. The wrapper receives this instance and its badgesReporter.
 */
public final class ChildBadgesMiddleware implements ActionMiddleware {
    public final BadgesReporter badgesReporter;

    public ChildBadgesMiddleware(BadgesReporter badgesReporter) {
        CommonUtilsKt.checkParameterNotNull(badgesReporter, "badgesReporter");
        this.badgesReporter = badgesReporter;
    }

    @Override
    public final ActionWrapper apply(ea.E_2 actions) {
        CommonUtilsKt.checkParameterNotNull(actions, "actions");
        ActionsSource actionsSource = new ActionsSource(actions, 15);
        return new ActionWrapper(actionsSource, this, 9);
    }
}
