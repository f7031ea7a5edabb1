/*
 * One static report event pairing ReportEventKind.WEBAUTHN with "check_availability_success", the
 * third of the check events besides start and failed.
 */
package com.yandex.passport.internal.report;

public final class CheckAvailabilitySuccessReport extends ReportEvent {
    public static final CheckAvailabilitySuccessReport INSTANCE = new CheckAvailabilitySuccessReport(ReportEventKind.WEBAUTHN, "check_availability_success");

    public CheckAvailabilitySuccessReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
