package com.yandex.passport.internal.upgrader;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.network.backend.requests.AccountInfoFetchRequest;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;

/**
 * Asks the backend for an account's upgrade status (the account info request, in the UI
 * language) and keeps it in the account's stash.
 */
public final class GetUpgradeStatusUseCase {
    public final CoroutineDispatchers dispatchers;
    public final AccountProvider accountsRetriever;
    public final AccountInfoFetchRequest accountInfoRequest;
    public final ContextUtils contextUtils;
    public final UpgradeStatusStashUpdater stashUpdater;
    public final FeatureGatedReporter reporter;

    public GetUpgradeStatusUseCase(CoroutineDispatchers dispatchers, AccountProvider accountsRetriever, AccountInfoFetchRequest accountInfoRequest, ContextUtils contextUtils, UpgradeStatusStashUpdater stashUpdater, FeatureGatedReporter reporter) {
        this.dispatchers = dispatchers;
        this.accountsRetriever = accountsRetriever;
        this.accountInfoRequest = accountInfoRequest;
        this.contextUtils = contextUtils;
        this.stashUpdater = stashUpdater;
        this.reporter = reporter;
    }
}
