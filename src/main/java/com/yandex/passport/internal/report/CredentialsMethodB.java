/*
 * Defines one shared report event, "success", under the confirm-phone-number event kind; the
 * constructor only forwards parent and name unchanged.
 */
package com.yandex.passport.internal.report;

public final class CredentialsMethodB extends ReportEvent {
    public static final CredentialsMethodB INSTANCE = new CredentialsMethodB(ReportEventKind.CONFIRM_PHONE_NUMBER, "success");

    public CredentialsMethodB(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
