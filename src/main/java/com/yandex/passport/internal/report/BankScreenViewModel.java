/*
 * Defines one shared report event, "success", under the authorization event kind; the constructor
 * forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class BankScreenViewModel extends ReportEvent {
    public static final BankScreenViewModel INSTANCE = new BankScreenViewModel(ReportEventKind.AUTHORIZATION, "success");

    public BankScreenViewModel(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
