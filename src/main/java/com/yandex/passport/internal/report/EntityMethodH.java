/*
 * Defines one shared report event, "success", whose parent is the UpgradeStage event; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class EntityMethodH extends ReportEvent {
    public static final EntityMethodH INSTANCE = new EntityMethodH(UpgradeStage.INSTANCE, "success");

    public EntityMethodH(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
