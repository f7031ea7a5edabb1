/*
 * One static report event pairing ReportEventKind.ANNOUNCEMENT with "sent", the counterpart of
 * ReceivedReport.
 */
package com.yandex.passport.internal.report;

public final class SentReport extends ReportEvent {
    public static final SentReport INSTANCE = new SentReport(ReportEventKind.ANNOUNCEMENT, "sent");

    public SentReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
