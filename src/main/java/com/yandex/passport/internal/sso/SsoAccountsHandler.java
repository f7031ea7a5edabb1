/*
 * Serves SSO account requests from other packages. getAccounts takes the local accounts from the
 * sync helper, reports a GET_ACCOUNT event for each one and packs them into a Bundle.
 * insertAccounts takes accounts from a package that the fetcher accepts, reports INSERT_ACCOUNT
 * events and passes them to the sync helper to store. Both methods report with the same token
 * rule, and reporting happens before the pack or insert step.
 */
package com.yandex.passport.internal.sso;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.AccountBuilder;
import com.yandex.passport.internal.push.SsoBundles;
import com.yandex.passport.internal.report.reporters.ClientTokenReportAction;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SsoAccountsHandler {
    /**
     * Only insertAccounts uses this, to decide whether the calling package may write accounts.
     */
    public final SsoAccountFetcher ssoApplicationsResolver;
    public final SsoAccountsSyncHelper ssoAccountsSyncHelper;
    public final TokenActionReporter tokenActionReporter;

    public SsoAccountsHandler(SsoAccountFetcher ssoApplicationsResolver, SsoAccountsSyncHelper ssoAccountsSyncHelper, TokenActionReporter tokenActionReporter) {
        Intrinsics.checkNotNull(ssoApplicationsResolver, "ssoApplicationsResolver");
        Intrinsics.checkNotNull(ssoAccountsSyncHelper, "ssoAccountsSyncHelper");
        Intrinsics.checkNotNull(tokenActionReporter, "tokenActionReporter");
        this.ssoApplicationsResolver = ssoApplicationsResolver;
        this.ssoAccountsSyncHelper = ssoAccountsSyncHelper;
        this.tokenActionReporter = tokenActionReporter;
    }

    public final Bundle getAccounts(String packageName) {
        ArrayList accounts = this.ssoAccountsSyncHelper.getLocalAccounts();
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            SsoAccount ssoAccount = (SsoAccount) it.next();
            AccountBuilder accountRow = ssoAccount.accountRow;
            // An account with no row gives no token, and it is still reported because the null
            // check below lets it through.
            PassportAccount passportAccount = accountRow != null ? accountRow.build() : null;
            MasterToken masterToken = passportAccount != null ? passportAccount.masterToken : null;
            // Accounts whose master token fails the check are not reported
            if (masterToken == null || masterToken.isValid()) {
                this.tokenActionReporter.reportAnalyticsEvent(ClientTokenReportAction.GET_ACCOUNT, ssoAccount.accountAction.uid, packageName);
            }
        }
        Set keys = SsoAccount.ssoFields;
        // Every local account is packed, including the ones skipped for reporting, because the
        // token check only filters events.
        return SsoBundles.packAccounts(accounts);
    }

    public final Bundle insertAccounts(String packageName, ArrayList accounts) {
        // A rejected package gets the same empty Bundle as an accepted one, so the result does not
        // show whether anything was stored.
        if (this.ssoApplicationsResolver.isTrusted(packageName)) {
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                SsoAccount ssoAccount = (SsoAccount) it.next();
                AccountBuilder accountRow = ssoAccount.accountRow;
                PassportAccount passportAccount = accountRow != null ? accountRow.build() : null;
                MasterToken masterToken = passportAccount != null ? passportAccount.masterToken : null;
                if (masterToken == null || masterToken.isValid()) {
                    this.tokenActionReporter.reportAnalyticsEvent(ClientTokenReportAction.INSERT_ACCOUNT, ssoAccount.accountAction.uid, packageName);
                }
            }
            // Events were sent before this call, so they stay sent even if the insert throws.
            this.ssoAccountsSyncHelper.insertAccounts(accounts, packageName, 3);
        }
        return new Bundle();
    }
}
