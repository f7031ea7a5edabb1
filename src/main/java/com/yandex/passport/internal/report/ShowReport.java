/*
 * One static report event pairing RoundaboutReport.INSTANCE with "show", alongside BindReport and
 * HideReport.
 */
package com.yandex.passport.internal.report;

public final class ShowReport extends ReportEvent {
    public static final ShowReport INSTANCE = new ShowReport(RoundaboutReport.INSTANCE, "show");

    public ShowReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
