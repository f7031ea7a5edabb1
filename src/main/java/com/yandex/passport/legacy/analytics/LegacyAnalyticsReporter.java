package com.yandex.passport.legacy.analytics;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountsReader;

/**
 * The process-wide account tracker (PassportProcessGlobalComponent.getAccountTracker): it reads
 * the accounts through the account manager rows and reports through the event reporter. When a
 * package is removed, the receiver clears it.
 */
public final class LegacyAnalyticsReporter {
    public final AccountsReader accountsReader;
    public final EventReporter eventReporter;

    public LegacyAnalyticsReporter(AccountsReader accountsReader, EventReporter eventReporter) {
        this.accountsReader = accountsReader;
        this.eventReporter = eventReporter;
    }

    /** Forgets what was tracked; this build keeps no tracked state between calls. */
    public final void clear() {
    }
}
