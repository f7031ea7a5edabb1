package com.yandex.passport.internal.ui.bouncer.model.middleware;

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
        D5.a_2.n(badgesReporter, "badgesReporter");
        this.badgesReporter = badgesReporter;
    }

    @Override
    public final ActionWrapper apply(ea.E_2 actions) {
        D5.a_2.n(actions, "actions");
        ActionsSource actionsSource = new ActionsSource(actions, 14);
        return new ActionWrapper(actionsSource, this, 8);
    }
}
