/*
 * Defines one shared report event, "sign_in_failed", under the WebAuthn event kind; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class SignInFailed extends ReportEvent {
    public static final SignInFailed INSTANCE = new SignInFailed(ReportEventKind.WEBAUTHN, "sign_in_failed");

    public SignInFailed(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
