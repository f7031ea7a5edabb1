/*
 * One static report event pairing ReportEventKind.WEBAUTHN with "register", the kind the
 * availability-check events use.
 */
package com.yandex.passport.internal.report;

public final class RegisterReport extends ReportEvent {
    public static final RegisterReport INSTANCE = new RegisterReport(ReportEventKind.WEBAUTHN, "register");

    public RegisterReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
