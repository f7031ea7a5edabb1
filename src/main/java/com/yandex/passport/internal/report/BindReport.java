/*
 * One static report event pairing RoundaboutReport.INSTANCE with "bind", alongside HideReport and
 * ShowReport.
 */
package com.yandex.passport.internal.report;

public final class BindReport extends ReportEvent {
    public static final BindReport INSTANCE = new BindReport(RoundaboutReport.INSTANCE, "bind");

    public BindReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
