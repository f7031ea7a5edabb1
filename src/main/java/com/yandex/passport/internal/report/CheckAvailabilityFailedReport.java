/*
 * One static report event pairing ReportEventKind.WEBAUTHN with "check_availability_failed", next
 * to the start and success events of that check.
 */
package com.yandex.passport.internal.report;

public final class CheckAvailabilityFailedReport extends ReportEvent {
    public static final CheckAvailabilityFailedReport INSTANCE = new CheckAvailabilityFailedReport(ReportEventKind.WEBAUTHN, "check_availability_failed");

    public CheckAvailabilityFailedReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
