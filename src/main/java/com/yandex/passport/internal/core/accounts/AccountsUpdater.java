package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.report.reporters.ClientTokenReportAction;
import com.yandex.passport.internal.report.reporters.StashReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.stash.Stash;
import com.yandex.passport.internal.stash.StashCell;
import com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase;

import org.json.JSONObject;

import java.util.List;

/**
 * Changes stored accounts (their master token, their stash, their removal) and then announces the
 * change.
 */
public final class AccountsUpdater {
    public final EventReporter eventReporter;
    public final AccountsUpdater2 accountManagerHelper;
    /** The account list under the name the token coroutines read it by (its login errors). */
    public final AccountsUpdater2 helper;
    public final AccountsAnnouncer announcer;
    public final AccountsAnnouncer accountsAnnouncer;
    public final StashReporter stashReporter;
    public final TokenActionReporter tokenActionReporter;
    public final RevokeMasterTokenUseCase revokeMasterTokenUseCase;

    public AccountsUpdater(EventReporter eventReporter, AccountsUpdater2 accountManagerHelper, AccountsAnnouncer announcer, StashReporter stashReporter, TokenActionReporter tokenActionReporter, RevokeMasterTokenUseCase revokeMasterTokenUseCase) {
        this.eventReporter = eventReporter;
        this.accountManagerHelper = accountManagerHelper;
        this.helper = accountManagerHelper;
        this.announcer = announcer;
        this.accountsAnnouncer = announcer;
        this.stashReporter = stashReporter;
        this.tokenActionReporter = tokenActionReporter;
        this.revokeMasterTokenUseCase = revokeMasterTokenUseCase;
    }

    /**
     * Removes the account from the system list. Once it is gone, the first commit's
     * RemovalAnnouncingCallback announces the removal (to this app's receivers, and to SSO when
     * announce is set) and revokes its master token (revokePlace) before the callback hears of it
     * (was: the callback was handed on bare, so no one was told and the token stayed valid).
     */
    public final void removeAccount(PassportAccount account, AccountCallback callback, boolean announce, int revokePlace) {
        accountManagerHelper.removeAccount(account.androidAccount, new RemovalAnnouncingCallback(this, account, announce, revokePlace, callback));
    }

    /**
     * Stores the account's row as it stands (its master token, user info and stash), then
     * announces the change, to the other apps too when announceToSso is set.
     */
    public final void save(PassportAccount account, boolean announceToSso) {
        accountManagerHelper.saveAccountRow(account.toBuilder());
        announcer.announceAccounts(announceToSso);
    }

    /**
     * Drops the master token the backend no longer takes, the drop reported with its cause (the
     * first commit's callers hand one: GetClientTokenUseCase, the consent screen's MasterAccountStep);
     * the account stays, without a token.
     */
    public final void invalidateAccount(PassportAccount account, ClientTokenReportAction reason) {
        tokenActionReporter.reportAnalyticsEvent(reason, account.uid, null);
        accountManagerHelper.setMasterToken(account.androidAccount, "");
        announcer.announceAccounts(true);
    }

    /** Sets one stash value (null removes it) on each of the accounts. */
    public final void updateStash(List<PassportAccount> accounts, StashCell cell, String value) {
        for (PassportAccount account : accounts) {
            Stash stash = account.stash.withValue(cell, value, true);
            accountManagerHelper.setStashBody(account.androidAccount, new JSONObject(stash.storage).toString());
        }
        announcer.announceAccounts(true);
    }

    /** Sets several stash values, each a pair of a StashCell and its value, on one account. */
    public static void updateStash(AccountsUpdater updater, PassportAccount account, D9.i_2[] values) {
        Stash stash = account.stash;
        for (D9.i_2 value : values) {
            stash = stash.withValue((StashCell) value.a, (String) value.b, true);
        }
        updater.accountManagerHelper.setStashBody(account.androidAccount, new JSONObject(stash.storage).toString());
        updater.announcer.announceAccounts(true);
    }

    /** The same, for an account handed over as its parcelable view (the mail sign-in's track). */
    public static void updateStash(AccountsUpdater updater, ParcelableAccount account, D9.i_2[] values) {
        updateStash(updater, (PassportAccount) account, values);
    }

    /** The backend refused the account's token: the drop is reported with its cause, then the token goes. */
    public final void handleInvalidToken(PassportAccount account, ClientTokenReportAction action) {
        invalidateAccount(account, action);
    }
}
