package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.bouncer.MergedFlow;
import app.callbacks2.ActionFlowWrapper;
import app.dispatch.BundleFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util.CommonUtilsKt;
import bouncer.ui.Middleware;
import com.yandex.passport.internal.usecase.GetAccountUseCase;

/**
 * The use case must be non-null, or construction throws before the field is set.
 */
public final class DeleteAccountMiddleware implements Middleware {
    public final GetAccountUseCase deleteAccountUseCase;

    public DeleteAccountMiddleware(GetAccountUseCase deleteAccountUseCase) {
        super();
        CommonUtilsKt.checkParameterNotNull(deleteAccountUseCase, "deleteAccountUseCase");
        this.deleteAccountUseCase = deleteAccountUseCase;
    }

    /**
     * Both arguments are checked before the flow is launched, so a null argument fails at this
     * call rather than later inside the running flow.
     */
    @Override
    public final MergedFlow handle(MutableSharedFlow actions, MutableStateFlow state) {
        CommonUtilsKt.checkParameterNotNull(actions, "actions");
        CommonUtilsKt.checkParameterNotNull(state, "state");
        return BundleFactory.launchFlow(new ActionFlowWrapper(actions, 4), state, new BouncerActorLambda(this, null, 0));
    }
}
