/*
 * Holds the singleton event account_upgrade.status.actualize, nested through AccountUpgradeStatus
 * under the ACCOUNT_UPGRADE root.
 */
package com.yandex.passport.internal.report;

public final class StatusActualize extends ReportEvent {
    public static final StatusActualize INSTANCE = new StatusActualize(AccountUpgradeStatus.INSTANCE, "actualize");

    public StatusActualize(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
