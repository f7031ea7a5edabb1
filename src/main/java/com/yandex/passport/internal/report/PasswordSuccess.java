/*
 * Defines one shared report event, "success", whose parent is the ByPassword event; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class PasswordSuccess extends ReportEvent {
    public static final PasswordSuccess INSTANCE = new PasswordSuccess(ByPassword.INSTANCE, "success");

    public PasswordSuccess(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
