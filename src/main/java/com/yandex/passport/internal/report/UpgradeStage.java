/*
 * Defines one shared report event, "upgrade", under the phonish kind; the upgrade-step events nest
 * under it.
 */
package com.yandex.passport.internal.report;

public final class UpgradeStage extends ReportEvent {
    public static final UpgradeStage INSTANCE = new UpgradeStage(ReportEventKind.PHONISH, "upgrade");

    public UpgradeStage(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
