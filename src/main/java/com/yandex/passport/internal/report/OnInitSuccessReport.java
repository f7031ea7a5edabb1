/*
 * One static report event pairing ReportEventKind.AM_DIAGNOSTIC with "on_init_success", the
 * counterpart of OnInitErrorReport under that kind.
 */
package com.yandex.passport.internal.report;

public final class OnInitSuccessReport extends ReportEvent {
    public static final OnInitSuccessReport INSTANCE = new OnInitSuccessReport(ReportEventKind.AM_DIAGNOSTIC, "on_init_success");

    public OnInitSuccessReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
