/*
 * Middleware that handles DeleteAccount actions: create passes the action flow and state to
 * Actors.actorFlow, keyed to the DeleteAccount class, with a BouncerActorLambda built from this
 * middleware and the integer 0.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.bouncer.model.DeleteAccount;
import store.Actors;
import store.Middleware;
import com.yandex.passport.internal.usecase.GetAccountUseCase;

public final class DeleteAccountMiddleware implements Middleware {
    public final GetAccountUseCase deleteAccountUseCase;

    public DeleteAccountMiddleware(GetAccountUseCase deleteAccountUseCase) {
        super();
        CommonUtilsKt.checkParameterNotNull(deleteAccountUseCase, "deleteAccountUseCase");
        this.deleteAccountUseCase = deleteAccountUseCase;
    }

    @Override
    public final Flow create(Flow actions, StateFlow state) {
        CommonUtilsKt.checkParameterNotNull(actions, "actions");
        CommonUtilsKt.checkParameterNotNull(state, "state");
        // The same lambda class is paired with this owner and 0 here, while UrlDispatchMiddleware
        // pairs it with its own owner and 5.
        return Actors.actorFlow(actions, state, DeleteAccount.class, new BouncerActorLambda(this, 0));
    }
}
