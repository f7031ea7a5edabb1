package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import bouncer.RestartLambda;
import com.yandex.passport.internal.ui.bouncer.model.RetryAction;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import store.Actors;
import store.Middleware;

/**
 * Takes no dependencies. create builds its flow from the actions, the state and a RestartLambda
 * bound to this instance.
 */
public final class RestartMiddleware implements Middleware {
    @Override
    public final Flow create(Flow actions, StateFlow state) {
        D5.a_2.n(actions, "actions");
        D5.a_2.n(state, "state");
        return Actors.actorFlow(actions, state, RetryAction.class, new RestartLambda(this));
    }
}
