/*
 * Runs the account-announcing sequence: under one lock it backs up accounts to get the set of
 * changes, hands each changed account to the self announcer, and, if anything was added, updated
 * or removed, records the last action and optionally triggers an SSO backup announce. The public
 * entry points then pass the analytics reason to the announcing helper after that step.
 */
package com.yandex.passport.internal.core.announcing;

import com.yandex.passport.internal.AccountChanges;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsEvent3;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.push.PushSubscriptionStarter;
import com.yandex.passport.internal.sso.announcing.AnnouncingType;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer;
import app.util.CommonUtilsKt;

import java.util.ArrayList;

public final class AccountsAnnouncer {
    public final AccountsBackuper accountsBackuper;
    public final AnnouncingHelper announcingHelper;
    public final AccountLastActionHelper accountLastActionHelper;
    /**
     * Per-instance monitor that serializes announceAccounts, so two backups and their
     * announcements never interleave within one announcer.
     */
    public final Object lock;
    public final PushSubscriptionStarter pushSubscriptionScheduler;
    public final SelfAnnouncer selfAnnouncer;
    public final SsoAnnouncer ssoAnnouncer;

    public AccountsAnnouncer(AnnouncingHelper announcingHelper, AccountsBackuper accountsBackuper, PushSubscriptionStarter pushSubscriptionScheduler, SelfAnnouncer selfAnnouncer, SsoAnnouncer ssoAnnouncer, AccountLastActionHelper accountLastActionHelper) {
        CommonUtilsKt.checkParameterNotNull(announcingHelper, "announcingHelper");
        CommonUtilsKt.checkParameterNotNull(accountsBackuper, "accountsBackuper");
        CommonUtilsKt.checkParameterNotNull(pushSubscriptionScheduler, "pushSubscriptionScheduler");
        CommonUtilsKt.checkParameterNotNull(selfAnnouncer, "selfAnnouncer");
        CommonUtilsKt.checkParameterNotNull(ssoAnnouncer, "ssoAnnouncer");
        CommonUtilsKt.checkParameterNotNull(accountLastActionHelper, "accountLastActionHelper");
        this.announcingHelper = announcingHelper;
        this.accountsBackuper = accountsBackuper;
        this.pushSubscriptionScheduler = pushSubscriptionScheduler;
        this.selfAnnouncer = selfAnnouncer;
        this.ssoAnnouncer = ssoAnnouncer;
        this.accountLastActionHelper = accountLastActionHelper;
        this.lock = new Object();
    }

    /** As below, for a legacy analytics event: the change is announced under the event's name. */
    public static void announceDefault(AccountsAnnouncer accountsAnnouncer, AnalyticsEvent reason) {
        CommonUtilsKt.checkParameterNotNull(reason, "reason");
        announceDefault(accountsAnnouncer, new AnalyticsEvent3(reason.name));
    }

    // Announces the accounts with the SSO announce forced.
    public static void announceDefault(AccountsAnnouncer accountsAnnouncer, AnalyticsEvent3 reason) {
        CommonUtilsKt.checkParameterNotNull(reason, "reason");
        // The helper is called after announceAccounts returns, so it runs outside the lock, once
        // the backup has finished.
        accountsAnnouncer.announceAccounts(true);
        accountsAnnouncer.announcingHelper.announce(reason);
    }

    /**
     * Same sequence as announceDefault, but the caller chooses whether the SSO announce is forced;
     * announceDefault equals announce(reason, true).
     */
    public final void announce(AnalyticsEvent3 reason, boolean z) {
        CommonUtilsKt.checkParameterNotNull(reason, "reason");
        announceAccounts(z);
        this.announcingHelper.announce(reason);
    }

    public final void announceAccounts(boolean forceSsoAnnounce) {
        synchronized (this.lock) {
            // One backup result drives both the self announcements and the change check below.
            AccountChanges accountChanges = this.accountsBackuper.backup();
            ArrayList fromAccountChanges = AccountInfo.fromAccountChanges(accountChanges);
            SelfAnnouncer selfAnnouncer = this.selfAnnouncer;
            // Changed accounts are self-announced even when forceSsoAnnounce is false; the raw
            // cast assumes every element is an AccountInfo.
            for (AccountInfo accountInfo : (ArrayList<AccountInfo>) fromAccountChanges) {
                selfAnnouncer.announce(accountInfo);
            }
            // Example: a backup with one removed account and nothing else gives a removed size of
            // 1, so the last action is updated; with all three lists empty, neither this nor the
            // SSO announce runs.
            if (accountChanges.added.size() > 0 || accountChanges.updated.size() > 0 || accountChanges.removed.size() > 0) {
                this.accountLastActionHelper.update(accountChanges);
                // The SSO announce needs both a real change and the flag, so passing true with no
                // changes announces nothing.
                if (forceSsoAnnounce) {
                    this.ssoAnnouncer.announce(AnnouncingType.BACKUP);
                }
            }
        }
    }
}
