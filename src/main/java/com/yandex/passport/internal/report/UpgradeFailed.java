/*
 * Defines one shared report event, "failed", whose parent is the UpgradeStage event; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class UpgradeFailed extends ReportEvent {
    public static final UpgradeFailed INSTANCE = new UpgradeFailed(UpgradeStage.INSTANCE, "failed");

    public UpgradeFailed(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
