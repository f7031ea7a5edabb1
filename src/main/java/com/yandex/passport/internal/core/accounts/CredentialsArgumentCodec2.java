package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;

/**
 * What the account synchronizer repairs a corrupted account with: the accounts updater, the
 * backend clients per environment, the older token database and the event reporter.
 */
public final class CredentialsArgumentCodec2 {
    public final AccountsUpdater accountsUpdater;
    public final ClientsByEnvironment clientsByEnvironment;
    public final LegacyDatabaseHelper legacyDatabaseHelper;
    public final EventReporter eventReporter;

    public CredentialsArgumentCodec2(AccountsUpdater accountsUpdater, ClientsByEnvironment clientsByEnvironment, LegacyDatabaseHelper legacyDatabaseHelper, EventReporter eventReporter) {
        this.accountsUpdater = accountsUpdater;
        this.clientsByEnvironment = clientsByEnvironment;
        this.legacyDatabaseHelper = legacyDatabaseHelper;
        this.eventReporter = eventReporter;
    }
}
