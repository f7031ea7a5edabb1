/*
 * One static report event pairing ReportEventKind.WARM_UP_WEB_VIEW with "finish", alongside
 * StartReport and FinishWithTimeOutReport.
 */
package com.yandex.passport.internal.report;

public final class FinishReport extends ReportEvent {
    public static final FinishReport INSTANCE = new FinishReport(ReportEventKind.WARM_UP_WEB_VIEW, "finish");

    public FinishReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
