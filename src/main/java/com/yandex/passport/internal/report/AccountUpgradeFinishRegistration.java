/*
 * Holds the singleton event account_upgrade.finish_registration, which is also the parent of
 * FinishRegistrationSkip, giving account_upgrade.finish_registration.skip.
 */
package com.yandex.passport.internal.report;

public final class AccountUpgradeFinishRegistration extends ReportEvent {
    public static final AccountUpgradeFinishRegistration INSTANCE = new AccountUpgradeFinishRegistration(ReportEventKind.ACCOUNT_UPGRADE, "finish_registration");

    public AccountUpgradeFinishRegistration(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
