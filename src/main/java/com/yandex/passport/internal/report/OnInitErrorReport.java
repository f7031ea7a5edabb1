/*
 * One static report event pairing ReportEventKind.AM_DIAGNOSTIC with "on_init_error", the
 * counterpart of OnInitSuccessReport.
 */
package com.yandex.passport.internal.report;

public final class OnInitErrorReport extends ReportEvent {
    public static final OnInitErrorReport INSTANCE = new OnInitErrorReport(ReportEventKind.AM_DIAGNOSTIC, "on_init_error");

    public OnInitErrorReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
