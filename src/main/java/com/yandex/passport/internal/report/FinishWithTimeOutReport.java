/*
 * One static report event pairing ReportEventKind.WARM_UP_WEB_VIEW with "finish_with_time_out", a
 * separate event from FinishReport under that kind.
 */
package com.yandex.passport.internal.report;

public final class FinishWithTimeOutReport extends ReportEvent {
    public static final FinishWithTimeOutReport INSTANCE = new FinishWithTimeOutReport(ReportEventKind.WARM_UP_WEB_VIEW, "finish_with_time_out");

    public FinishWithTimeOutReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
