/*
 * One static report event pairing RotationReport.INSTANCE with "get_new_token", so RotationReport
 * is initialized first.
 */
package com.yandex.passport.internal.report;

public final class GetNewTokenReport extends ReportEvent {
    public static final GetNewTokenReport INSTANCE = new GetNewTokenReport(RotationReport.INSTANCE, "get_new_token");

    public GetNewTokenReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
