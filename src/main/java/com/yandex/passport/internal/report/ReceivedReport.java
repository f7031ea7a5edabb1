/*
 * One static report event pairing ReportEventKind.ANNOUNCEMENT with "received", the counterpart of
 * SentReport.
 */
package com.yandex.passport.internal.report;

public final class ReceivedReport extends ReportEvent {
    public static final ReceivedReport INSTANCE = new ReceivedReport(ReportEventKind.ANNOUNCEMENT, "received");

    public ReceivedReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
