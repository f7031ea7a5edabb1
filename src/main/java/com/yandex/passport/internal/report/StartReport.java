/*
 * One static report event pairing ReportEventKind.WARM_UP_WEB_VIEW with "start", alongside
 * FinishReport and FinishWithTimeOutReport.
 */
package com.yandex.passport.internal.report;

public final class StartReport extends ReportEvent {
    public static final StartReport INSTANCE = new StartReport(ReportEventKind.WARM_UP_WEB_VIEW, "start");

    public StartReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
