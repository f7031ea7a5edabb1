package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.bouncer.MergedFlow;
import callbacks.ActionsSource;
import app.dispatch.BundleFactory;
import middleware.Middleware;
import com.yandex.passport.internal.account.PrimaryAccountProvider;

/**
 * Holds only the account provider. Each apply call builds a flow from the actions and the state,
 * and the BouncerActorLambda in it receives this instance.
 */
public final class RouteMiddleware implements Middleware {
    public final PrimaryAccountProvider currentAccountManager;

    /**
     * The argument is passed to D5.a_2.n with the field name before it is stored.
     */
    public RouteMiddleware(PrimaryAccountProvider primaryAccountProvider) {
        D5.a_2.n(primaryAccountProvider, "currentAccountManager");
        this.currentAccountManager = primaryAccountProvider;
    }

    @Override
    public final MergedFlow apply(ea.E_2 actions, ea.J_2 state) {
        D5.a_2.n(actions, "actions");
        D5.a_2.n(state, "state");
        return BundleFactory.createMergedFlow(new ActionsSource(actions, 13), state, new BouncerActorLambda(this, null, 4));
    }
}
