/*
 * One static report event pairing UpgradeReport.INSTANCE with "url", alongside SkipReport.
 */
package com.yandex.passport.internal.report;

public final class UrlReport extends ReportEvent {
    public static final UrlReport INSTANCE = new UrlReport(UpgradeReport.INSTANCE, "url");

    public UrlReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
