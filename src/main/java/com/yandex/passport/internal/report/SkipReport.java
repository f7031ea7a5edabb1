/*
 * One static report event pairing UpgradeReport.INSTANCE with "skip", alongside UrlReport.
 */
package com.yandex.passport.internal.report;

public final class SkipReport extends ReportEvent {
    public static final SkipReport INSTANCE = new SkipReport(UpgradeReport.INSTANCE, "skip");

    public SkipReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
