/*
 * One static report event pairing TokenReceivedReport.INSTANCE with "error"; SuccessReport is
 * built on the same event.
 */
package com.yandex.passport.internal.report;

public final class ErrorReport extends ReportEvent {
    public static final ErrorReport INSTANCE = new ErrorReport(TokenReceivedReport.INSTANCE, "error");

    public ErrorReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
