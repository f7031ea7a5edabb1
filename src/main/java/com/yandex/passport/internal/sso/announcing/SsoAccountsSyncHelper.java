package com.yandex.passport.internal.sso.announcing;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent3;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.sso.AccountAction;
import com.yandex.passport.internal.sso.SsoAccount;
import com.yandex.passport.internal.sso.SsoAccountsCoordinator;
import com.yandex.passport.internal.sso.SsoAvailabilityChecker;

import java.util.ArrayList;

/**
 * Turns this app's accounts into SSO entries and applies the entries other apps send: an ADD
 * (action 1) saves the account, a DELETE (action 2) removes it.
 */
public final class SsoAccountsSyncHelper {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_DELETE = 2;

    public final AccountsSaver accountsSaver;
    public final AccountRemover accountRemover;
    public final AccountsRetriever accountsRetriever;
    public final AccountLastActionHelper accountLastActionHelper;
    public final SsoAccountsCoordinator ssoContentProviderClient;
    public final SsoAvailabilityChecker ssoDisabler;
    public final EventReporter eventReporter;

    public SsoAccountsSyncHelper(AccountsSaver accountsSaver, AccountRemover accountRemover, AccountsRetriever accountsRetriever,
                                 AccountLastActionHelper accountLastActionHelper, SsoAccountsCoordinator ssoContentProviderClient, SsoAvailabilityChecker ssoDisabler, EventReporter eventReporter) {
        this.accountsSaver = accountsSaver;
        this.accountRemover = accountRemover;
        this.accountsRetriever = accountsRetriever;
        this.accountLastActionHelper = accountLastActionHelper;
        this.ssoContentProviderClient = ssoContentProviderClient;
        this.ssoDisabler = ssoDisabler;
        this.eventReporter = eventReporter;
    }

    /**
     * Every stored account as an ADD stamped now, then each account the last-action table (which
     * AccountsAnnouncer fills before an SSO announcement) records as deleted and that is not stored
     * again, as a DELETE without a row. (The DELETEs were left out: the table was written and read
     * by nothing, so an account removed here stayed in the other apps, which handed it back.)
     */
    public final ArrayList getLocalAccounts() {
        long now = System.currentTimeMillis();
        ArrayList result = new ArrayList();
        ArrayList stored = new ArrayList();
        for (PassportAccount account : accountsRetriever.getSnapshot().getAccounts()) {
            result.add(new SsoAccount(new AccountAction(account.uid, (int) (now / 1000), ACTION_ADD, now), account.toBuilder()));
            stored.add(account.uid);
        }
        for (AccountAction action : accountLastActionHelper.getLastActions()) {
            if (action.lastAction == ACTION_DELETE && !stored.contains(action.uid)) {
                result.add(new SsoAccount(action, null));
            }
        }
        return result;
    }

    public final ArrayList getAccounts() {
        return getLocalAccounts();
    }

    /** Nothing is applied while SSO is off. */
    public final void insertAccounts(ArrayList accounts, String packageName, int source) {
        if (!ssoDisabler.isSsoEnabled()) {
            return;
        }
        for (Object item : accounts) {
            SsoAccount ssoAccount = (SsoAccount) item;
            if (ssoAccount.accountAction.lastAction == ACTION_ADD && ssoAccount.accountRow != null) {
                accountsSaver.save(ssoAccount.accountRow.build(), new AnalyticsEvent3("sso:" + packageName), false);
            } else if (ssoAccount.accountAction.lastAction == ACTION_DELETE) {
                try {
                    // Removed with the place the first commit's other removal names (2, RemoveAccountCoroutine)
                    // (was: 0, which AccountRemover refuses as no place, so the DELETE failed and the rest was not taken).
                    accountRemover.removeAccount(ssoAccount.accountAction.uid, true, 2);
                } catch (Exception e) {
                    throw new IllegalStateException("Unable to remove " + ssoAccount.accountAction.uid, e);
                }
            }
        }
    }

    /** Takes the accounts the given trusted app has. */
    public final void syncAccounts(String packageName, int source) {
        insertAccounts(ssoContentProviderClient.getAccounts(packageName), packageName, source);
    }
}
