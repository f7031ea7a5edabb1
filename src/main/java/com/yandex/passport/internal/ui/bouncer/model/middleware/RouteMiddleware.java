/*
 * Handles Route actions: create passes the action flow, the state flow, the Route class and a
 * BouncerActorLambda built from this instance and 4 to Actors.actorFlow, and returns the flow it
 * gets back.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.bouncer.model.Route;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import store.Actors;
import store.Middleware;
import com.yandex.passport.internal.account.PrimaryAccountProvider;

public final class RouteMiddleware implements Middleware {
    /**
     * The field name differs from its type, PrimaryAccountProvider; the lambda, holding this
     * instance, can read it.
     */
    public final PrimaryAccountProvider currentAccountManager;

    /**
     * The argument is passed to checkParameterNotNull with the field name before it is stored.
     */
    public RouteMiddleware(PrimaryAccountProvider primaryAccountProvider) {
        D5.a_2.n(primaryAccountProvider, "currentAccountManager");
        this.currentAccountManager = primaryAccountProvider;
    }

    @Override
    public final Flow create(Flow actions, StateFlow state) {
        D5.a_2.n(actions, "actions");
        D5.a_2.n(state, "state");
        return Actors.actorFlow(actions, state, Route.class, new BouncerActorLambda(this, 4));
    }
}
