/*
 * One static report event pairing ReportEventKind.MASTER_TOKEN with "token_received_started";
 * despite the similar name, it is not built on TokenReceivedReport.
 */
package com.yandex.passport.internal.report;

public final class TokenReceivedStartedReport extends ReportEvent {
    public static final TokenReceivedStartedReport INSTANCE = new TokenReceivedStartedReport(ReportEventKind.MASTER_TOKEN, "token_received_started");

    public TokenReceivedStartedReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
