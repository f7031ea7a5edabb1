/*
 * Defines one shared report event, "cancelled", under the confirm-phone-number event kind; the
 * constructor only forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class CancelledResult extends ReportEvent {
    public static final CancelledResult INSTANCE = new CancelledResult(ReportEventKind.CONFIRM_PHONE_NUMBER, "cancelled");

    public CancelledResult(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
