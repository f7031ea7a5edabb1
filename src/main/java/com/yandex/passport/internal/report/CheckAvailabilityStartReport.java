/*
 * One static report event pairing ReportEventKind.WEBAUTHN with "check_availability_start", next
 * to the matching failed and success events.
 */
package com.yandex.passport.internal.report;

public final class CheckAvailabilityStartReport extends ReportEvent {
    public static final CheckAvailabilityStartReport INSTANCE = new CheckAvailabilityStartReport(ReportEventKind.WEBAUTHN, "check_availability_start");

    public CheckAvailabilityStartReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
