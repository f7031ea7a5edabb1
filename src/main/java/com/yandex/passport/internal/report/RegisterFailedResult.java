/*
 * Defines one shared report event, "register_failed", under the WebAuthn event kind; the
 * constructor forwards parent and name unchanged.
 */
package com.yandex.passport.internal.report;

public final class RegisterFailedResult extends ReportEvent {
    public static final RegisterFailedResult INSTANCE = new RegisterFailedResult(ReportEventKind.WEBAUTHN, "register_failed");

    public RegisterFailedResult(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
