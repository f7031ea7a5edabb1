/*
 * Middleware for VerifyResult actions that holds a flag repository, a base URL dispatcher and the
 * primary account provider. create passes the action flow and state to Actors.actorFlow with a
 * BouncerActorLambda built from this middleware and the integer 5. The lambda reaches all three
 * collaborators through this owner.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.bouncer.model.VerifyResult;
import store.Actors;
import store.Middleware;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.BaseUrlDispatcher;

public final class UrlDispatchMiddleware implements Middleware {
    public final FlagRepository flagRepository;
    public final BaseUrlDispatcher urlDispatcher;
    public final PrimaryAccountProvider currentAccountManager;

    public UrlDispatchMiddleware(FlagRepository flagRepository, BaseUrlDispatcher urlDispatcher, PrimaryAccountProvider currentAccountManager) {
        super();
        // All three collaborators are null-checked before any is stored, so construction fails as
        // a whole when one is missing.
        CommonUtilsKt.checkParameterNotNull(flagRepository, "flagRepository");
        CommonUtilsKt.checkParameterNotNull(urlDispatcher, "urlDispatcher");
        CommonUtilsKt.checkParameterNotNull(currentAccountManager, "currentAccountManager");
        this.flagRepository = flagRepository;
        this.urlDispatcher = urlDispatcher;
        this.currentAccountManager = currentAccountManager;
    }

    @Override
    public final Flow create(Flow actions, StateFlow state) {
        CommonUtilsKt.checkParameterNotNull(actions, "actions");
        CommonUtilsKt.checkParameterNotNull(state, "state");
        // This is the same lambda class DeleteAccountMiddleware uses with 0; here it is paired
        // with this owner and 5.
        return Actors.actorFlow(actions, state, VerifyResult.class, new BouncerActorLambda(this, 5));
    }
}
