/*
 * Middleware for FinishRegistration actions that keeps an AccountUpgrader and a
 * FeatureGatedReporter. create wires the action flow and state through Actors.actorFlow to a
 * SlothParamsBuilder. That builder receives this whole middleware, so it reaches the kept
 * collaborators through these fields rather than getting copies.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.bouncer.model.FinishRegistration;
import store.Actors;
import store.Middleware;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;
import com.yandex.passport.internal.upgrader.AccountUpgrader;

public final class UpgradeUrlMiddleware implements Middleware {
    public final AccountUpgrader getUpgradeUrlUseCase;
    public final FeatureGatedReporter reporter;

    public UpgradeUrlMiddleware(AccountUpgrader getUpgradeUrlUseCase, FlagRepository flagRepository, FeatureGatedReporter reporter) {
        super();
        // Every constructor argument is null-checked before any field is assigned, so a missing
        // dependency stops construction and never surfaces later.
        CommonUtilsKt.checkParameterNotNull(getUpgradeUrlUseCase, "getUpgradeUrlUseCase");
        CommonUtilsKt.checkParameterNotNull(flagRepository, "flagRepository");
        CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
        this.getUpgradeUrlUseCase = getUpgradeUrlUseCase;
        this.reporter = reporter;
    }

    @Override
    public final Flow create(Flow actions, StateFlow state) {
        CommonUtilsKt.checkParameterNotNull(actions, "actions");
        CommonUtilsKt.checkParameterNotNull(state, "state");
        // The class argument keys this actor to FinishRegistration, and the builder is handed this
        // middleware rather than its individual fields.
        return Actors.actorFlow(actions, state, FinishRegistration.class, new SlothParamsBuilder(this));
    }
}
