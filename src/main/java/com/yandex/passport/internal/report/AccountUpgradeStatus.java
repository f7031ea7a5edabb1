/*
 * Holds the singleton event account_upgrade.status, parent of StatusRequest and StatusActualize,
 * which report as account_upgrade.status.request and account_upgrade.status.actualize.
 */
package com.yandex.passport.internal.report;

public final class AccountUpgradeStatus extends ReportEvent {
    public static final AccountUpgradeStatus INSTANCE = new AccountUpgradeStatus(ReportEventKind.ACCOUNT_UPGRADE, "status");

    public AccountUpgradeStatus(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
