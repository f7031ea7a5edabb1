/*
 * One static report event pairing RoundaboutReport.INSTANCE with "hide", alongside BindReport and
 * ShowReport.
 */
package com.yandex.passport.internal.report;

public final class HideReport extends ReportEvent {
    public static final HideReport INSTANCE = new HideReport(RoundaboutReport.INSTANCE, "hide");

    public HideReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
