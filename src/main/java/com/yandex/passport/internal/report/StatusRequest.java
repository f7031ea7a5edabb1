/*
 * Holds the singleton event account_upgrade.status.request, nested through AccountUpgradeStatus
 * under the ACCOUNT_UPGRADE root.
 */
package com.yandex.passport.internal.report;

public final class StatusRequest extends ReportEvent {
    public static final StatusRequest INSTANCE = new StatusRequest(AccountUpgradeStatus.INSTANCE, "request");

    public StatusRequest(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
