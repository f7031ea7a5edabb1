package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.bouncer.MergedFlow;
import app.callbacks2.ActionFlowWrapper;
import app.dispatch.BundleFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util.CommonUtilsKt;
import bouncer.ui.Middleware;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;
import com.yandex.passport.internal.upgrader.AccountUpgrader;

public final class UpgradeUrlMiddleware implements Middleware {
    public final AccountUpgrader getUpgradeUrlUseCase;
    public final FeatureGatedReporter reporter;

    /**
     * All three arguments must be non-null, or construction throws.
     */
    public UpgradeUrlMiddleware(AccountUpgrader getUpgradeUrlUseCase, FlagRepository flagRepository, FeatureGatedReporter reporter) {
        super();
        CommonUtilsKt.checkParameterNotNull(getUpgradeUrlUseCase, "getUpgradeUrlUseCase");
        CommonUtilsKt.checkParameterNotNull(flagRepository, "flagRepository");
        CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
        this.getUpgradeUrlUseCase = getUpgradeUrlUseCase;
        this.reporter = reporter;
    }

    /**
     * Actions and state are null-checked up front. SlothParamsBuilder, with this middleware as its
     * owner, does the work of the flow.
     */
    @Override
    public final MergedFlow handle(MutableSharedFlow actions, MutableStateFlow state) {
        CommonUtilsKt.checkParameterNotNull(actions, "actions");
        CommonUtilsKt.checkParameterNotNull(state, "state");
        return BundleFactory.launchFlow(new ActionFlowWrapper(actions, 6), state, new SlothParamsBuilder(this, null));
    }
}
