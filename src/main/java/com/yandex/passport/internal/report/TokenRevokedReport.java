/*
 * One static report event pairing ReportEventKind.MASTER_TOKEN with "token_revoked", the kind
 * RotationReport also uses.
 */
package com.yandex.passport.internal.report;

public final class TokenRevokedReport extends ReportEvent {
    public static final TokenRevokedReport INSTANCE = new TokenRevokedReport(ReportEventKind.MASTER_TOKEN, "token_revoked");

    public TokenRevokedReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
