/*
 * One static report event pairing ReportEventKind.MASTER_TOKEN with "rotation"; GetNewTokenReport
 * and RotationStartedReport are built on it.
 */
package com.yandex.passport.internal.report;

public final class RotationReport extends ReportEvent {
    public static final RotationReport INSTANCE = new RotationReport(ReportEventKind.MASTER_TOKEN, "rotation");

    public RotationReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
