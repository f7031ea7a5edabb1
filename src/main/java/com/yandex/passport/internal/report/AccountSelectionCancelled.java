/*
 * Defines one shared report event, "account_selection_cancelled", under the deeplink event kind;
 * the constructor only forwards parent and name unchanged.
 */
package com.yandex.passport.internal.report;

public final class AccountSelectionCancelled extends ReportEvent {
    public static final AccountSelectionCancelled INSTANCE = new AccountSelectionCancelled(ReportEventKind.DEEPLINK, "account_selection_cancelled");

    public AccountSelectionCancelled(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
