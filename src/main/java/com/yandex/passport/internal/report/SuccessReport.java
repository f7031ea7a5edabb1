/*
 * One static report event pairing TokenReceivedReport.INSTANCE with "success", the counterpart of
 * ErrorReport.
 */
package com.yandex.passport.internal.report;

public final class SuccessReport extends ReportEvent {
    public static final SuccessReport INSTANCE = new SuccessReport(TokenReceivedReport.INSTANCE, "success");

    public SuccessReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
