/*
 * Defines one shared report event, "sign_in_finished", under the WebAuthn event kind; the
 * constructor forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class SignInFinished extends ReportEvent {
    public static final SignInFinished INSTANCE = new SignInFinished(ReportEventKind.WEBAUTHN, "sign_in_finished");

    public SignInFinished(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
