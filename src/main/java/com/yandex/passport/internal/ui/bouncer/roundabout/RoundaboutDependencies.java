/*
 * Plain holder that bundles the coroutine dispatchers, the list adapter and the accounts reporter
 * into one argument; RoundaboutItemsMapper receives it but reads none of its fields.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.reporters.AccountsReporter;

public final class RoundaboutDependencies {
    public final CoroutineDispatchers coroutineDispatchers;
    public final RoundaboutAdapter adapter;
    public final AccountsReporter reporter;

    public RoundaboutDependencies(CoroutineDispatchers coroutineDispatchers, RoundaboutAdapter adapter, AccountsReporter reporter) {
        this.coroutineDispatchers = coroutineDispatchers;
        this.adapter = adapter;
        this.reporter = reporter;
    }
}
