/*
 * One static report event pairing ReportEventKind.ACCOUNT_UPGRADE with "upgrade"; SkipReport and
 * UrlReport are built on it.
 */
package com.yandex.passport.internal.report;

public final class UpgradeReport extends ReportEvent {
    public static final UpgradeReport INSTANCE = new UpgradeReport(ReportEventKind.ACCOUNT_UPGRADE, "upgrade");

    public UpgradeReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
