/*
 * Defines one shared report event, "register_finished", under the WebAuthn event kind; the
 * constructor forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class RegisterFinished extends ReportEvent {
    public static final RegisterFinished INSTANCE = new RegisterFinished(ReportEventKind.WEBAUTHN, "register_finished");

    public RegisterFinished(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
