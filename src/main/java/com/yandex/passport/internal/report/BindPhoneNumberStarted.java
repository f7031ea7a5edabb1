/*
 * Holds the singleton event bind_phone_number.started, a direct child of the BIND_PHONE_NUMBER
 * root, named by joining both with a dot.
 */
package com.yandex.passport.internal.report;

public final class BindPhoneNumberStarted extends ReportEvent {
    public static final BindPhoneNumberStarted INSTANCE = new BindPhoneNumberStarted(ReportEventKind.BIND_PHONE_NUMBER, "started");

    public BindPhoneNumberStarted(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
