/*
 * One static report event pairing ReportEventKind.SAFE_BOUNCER with "roundabout"; BindReport,
 * HideReport and ShowReport are built on it.
 */
package com.yandex.passport.internal.report;

public final class RoundaboutReport extends ReportEvent {
    public static final RoundaboutReport INSTANCE = new RoundaboutReport(ReportEventKind.SAFE_BOUNCER, "roundabout");

    public RoundaboutReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
