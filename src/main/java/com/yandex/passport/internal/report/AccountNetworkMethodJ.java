/*
 * Defines one shared report event, "2fa_code_loading_failed", under the push-subscription event
 * kind; the constructor only forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class AccountNetworkMethodJ extends ReportEvent {
    public static final AccountNetworkMethodJ INSTANCE = new AccountNetworkMethodJ(ReportEventKind.PUSH_SUBSCRIPTION, "2fa_code_loading_failed");

    public AccountNetworkMethodJ(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
