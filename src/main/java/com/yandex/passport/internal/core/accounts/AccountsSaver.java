package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent3;
import com.yandex.passport.internal.analytics.EventReporter;

/**
 * Stores a signed-in account: a new one is added to the system account list, an account already
 * stored under the same uid is overwritten in place (it keeps its name). The change is then
 * announced.
 */
public final class AccountsSaver {
    public final AccountsUpdater accountsUpdater;
    public final AccountsRetriever accountsRetriever;
    public final EventReporter eventReporter;

    public AccountsSaver(AccountsUpdater accountsUpdater, AccountsRetriever accountsRetriever, EventReporter eventReporter) {
        this.accountsUpdater = accountsUpdater;
        this.accountsRetriever = accountsRetriever;
        this.eventReporter = eventReporter;
    }

    /** Returns the account as it is stored now. */
    public final PassportAccount save(PassportAccount account, AnalyticsEvent3 event, boolean announceToSso) {
        PassportAccount stored = accountsRetriever.getSnapshot().findByUid(account.uid);
        PassportAccount target = stored == null ? account
                : new PassportAccount(stored.name, account.uid, account.masterToken, account.userInfo, account.stash);
        accountsUpdater.accountManagerHelper.saveAccountRow(target.toBuilder());
        accountsUpdater.announcer.announce(event, announceToSso);
        AccountsSnapshot after = accountsRetriever.getSnapshot();
        PassportAccount saved = after.findByUid(account.uid);
        return saved != null ? saved : target;
    }

    public final PassportAccount saveAccount(PassportAccount account, AnalyticsEvent3 event, boolean announceToSso) {
        return save(account, event, announceToSso);
    }
}
