/*
 * One static report event pairing RotationReport.INSTANCE with "started"; loading this class first
 * initializes RotationReport's INSTANCE.
 */
package com.yandex.passport.internal.report;

public final class RotationStartedReport extends ReportEvent {
    public static final RotationStartedReport INSTANCE = new RotationStartedReport(RotationReport.INSTANCE, "started");

    public RotationStartedReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
