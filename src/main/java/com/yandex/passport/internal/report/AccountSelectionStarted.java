/*
 * Defines one shared report event, "account_selection_started", under the deeplink event kind; the
 * constructor only forwards parent and name unchanged.
 */
package com.yandex.passport.internal.report;

public final class AccountSelectionStarted extends ReportEvent {
    public static final AccountSelectionStarted INSTANCE = new AccountSelectionStarted(ReportEventKind.DEEPLINK, "account_selection_started");

    public AccountSelectionStarted(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
