package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.database.DatabaseHelper;

/**
 * Reads the SDK's accounts from the system account list, each time afresh.
 */
public final class AccountsRetriever {
    public final AccountsUpdater2 accountManagerHelper;
    public final DatabaseHelper databaseHelper;
    public final AccountsBackuper accountsBackuper;
    public final EventReporter eventReporter;
    public final Clock clock;

    public AccountsRetriever(AccountsUpdater2 accountManagerHelper, DatabaseHelper databaseHelper, AccountsBackuper accountsBackuper, EventReporter eventReporter, Clock clock) {
        this.accountManagerHelper = accountManagerHelper;
        this.databaseHelper = databaseHelper;
        this.accountsBackuper = accountsBackuper;
        this.eventReporter = eventReporter;
        this.clock = clock;
    }

    /** The stored accounts as they are now; rows that hold no readable account are left out. */
    public final AccountsSnapshot getSnapshot() {
        return new AccountsSnapshot(accountManagerHelper.getAccountRows());
    }

    public final AccountsSnapshot retrieve() {
        return getSnapshot();
    }

    public final AccountsSnapshot getAccount() {
        return getSnapshot();
    }

    public final AccountsSnapshot getAccounts() {
        return getSnapshot();
    }
}
