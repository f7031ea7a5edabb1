/*
 * Defines one shared report event, "sign_in", under the WebAuthn event kind; the constructor
 * forwards both.
 */
package com.yandex.passport.internal.report;

public final class SignIn extends ReportEvent {
    public static final SignIn INSTANCE = new SignIn(ReportEventKind.WEBAUTHN, "sign_in");

    public SignIn(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
