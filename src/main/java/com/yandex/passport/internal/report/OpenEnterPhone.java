/*
 * Defines one shared report event, "open_enter_phone", whose parent is the UpgradeStage event; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class OpenEnterPhone extends ReportEvent {
    public static final OpenEnterPhone INSTANCE = new OpenEnterPhone(UpgradeStage.INSTANCE, "open_enter_phone");

    public OpenEnterPhone(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
