/*
 * Wraps another AccountCallback so that a successful removal is announced first. The removed
 * account's push subscription is dropped, an ACCOUNT_REMOVED broadcast goes to the app itself, an
 * analytics event is reported, and the account list is re-announced. Only then does it launch
 * ExecuteUseCaseContinuation, which receives the wrapped callback along with the updater, account
 * and revokePlace. Failures skip all announcing and go straight to the wrapped callback.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.core.announcing.AccountInfo;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.entities.Uid;

import logging.Logger;
import app.util.Checks;
import app.util.CommonUtilsKt;

public final class RemovalAnnouncingCallback implements AccountCallback {
    public final AccountCallback callback;
    public final boolean announce;
    public final ParcelableAccount masterAccount;
    public final int revokePlace;
    public final AccountsUpdater accountsUpdater;

    public RemovalAnnouncingCallback(AccountsUpdater accountsUpdater, ParcelableAccount masterAccount, boolean announce, int revokePlace, AccountCallback callback) {
        this.accountsUpdater = accountsUpdater;
        this.masterAccount = masterAccount;
        this.announce = announce;
        this.revokePlace = revokePlace;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        AccountsAnnouncer accountsAnnouncer = accountsUpdater.announcer;
        ParcelableAccount account = masterAccount;
        CommonUtilsKt.checkParameterNotNull(account, "masterAccount");
        // The cast assumes masterAccount is a PassportAccount and throws ClassCastException
        // otherwise.
        PassportAccount passportAccount = (PassportAccount) account;
        accountsAnnouncer.pushSubscriptionScheduler.removeSubscription(account);
        Uid uid = passportAccount.uid;
        // A null uid only skips the self-announcement with a warning log. The analytics event and
        // the re-announcement below still run.
        if (uid == null) {
            if (Logger.INSTANCE.isEnabled()) {
                Logger.INSTANCE.log(5, null, "announceRemovingToSelf: uid is null, action ignored");
            }
        } else {
            AccountInfo accountInfo = AccountInfo.create(uid, "com.yandex.passport.client.ACCOUNT_REMOVED");
            accountsAnnouncer.selfAnnouncer.announce(accountInfo);
        }
        accountsAnnouncer.announcingHelper.reportEvent(AnalyticsEvent.ACCOUNT_REMOVED);
        // The announce flag given at construction is passed through unchanged here.
        accountsAnnouncer.announceAccounts(this.announce);
        ParcelableAccount masterAccountLocal = masterAccount;
        int revokePlaceLocal = this.revokePlace;
        AccountsUpdater updater = this.accountsUpdater;
        AccountCallback callbackLocal = this.callback;
        // onSuccess never calls the wrapped callback itself. It is handed on to the launched
        // continuation instead.
        Checks.launch(new ExecuteUseCaseContinuation(updater, masterAccountLocal, revokePlaceLocal, callbackLocal, null));
    }

    @Override
    public final void onFailure(Exception e1) {
        callback.onFailure(e1);
    }
}
