package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import app.bouncer.MergedFlow;
import bouncer.RestartLambda;
import callbacks.ActionsSource;
import app.dispatch.BundleFactory;
import middleware.Middleware;

/**
 * Takes no dependencies. apply builds its flow from the actions, the state and a RestartLambda
 * bound to this instance.
 */
public final class RestartMiddleware implements Middleware {
    @Override
    public final MergedFlow apply(ea.E_2 actions, ea.J_2 state) {
        CommonUtilsKt.checkParameterNotNull(actions, "actions");
        CommonUtilsKt.checkParameterNotNull(state, "state");
        return BundleFactory.createMergedFlow(new ActionsSource(actions, 12), state, new RestartLambda(this, null));
    }
}
