/*
 * One static report event pairing ReportEventKind.CLIENT_TOKEN with "token_received"; ErrorReport
 * and SuccessReport are built on it.
 */
package com.yandex.passport.internal.report;

public final class TokenReceivedReport extends ReportEvent {
    public static final TokenReceivedReport INSTANCE = new TokenReceivedReport(ReportEventKind.CLIENT_TOKEN, "token_received");

    public TokenReceivedReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
