package com.yandex.passport.internal.upgrader;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;

/** Runs an account upgrade on the dispatchers and reports it. */
public final class AccountUpgradeLaunchUseCase {
    public final CoroutineDispatchers coroutineDispatchers;
    public final AccountUpgrader accountUpgrader;
    public final AccountProvider accountProvider;
    public final FeatureGatedReporter reporter;

    public AccountUpgradeLaunchUseCase(CoroutineDispatchers coroutineDispatchers, AccountUpgrader accountUpgrader, AccountProvider accountProvider, FeatureGatedReporter reporter) {
        this.coroutineDispatchers = coroutineDispatchers;
        this.accountUpgrader = accountUpgrader;
        this.accountProvider = accountProvider;
        this.reporter = reporter;
    }
}
