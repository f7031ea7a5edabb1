/*
 * Defines one shared report event, "by_password", under the authorization kind; Started,
 * PasswordSuccess and ErrorResult nest under it.
 */
package com.yandex.passport.internal.report;

public final class ByPassword extends ReportEvent {
    public static final ByPassword INSTANCE = new ByPassword(ReportEventKind.AUTHORIZATION, "by_password");

    public ByPassword(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
