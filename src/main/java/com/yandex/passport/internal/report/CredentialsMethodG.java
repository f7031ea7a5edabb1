/*
 * Defines one shared report event, "start_upgrade", whose parent is the UpgradeStage event; the
 * constructor forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class CredentialsMethodG extends ReportEvent {
    public static final CredentialsMethodG INSTANCE = new CredentialsMethodG(UpgradeStage.INSTANCE, "start_upgrade");

    public CredentialsMethodG(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
