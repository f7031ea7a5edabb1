/*
 * Holds the singleton event account_upgrade.finish_registration.skip, a child of
 * AccountUpgradeFinishRegistration under the ACCOUNT_UPGRADE root.
 */
package com.yandex.passport.internal.report;

public final class FinishRegistrationSkip extends ReportEvent {
    public static final FinishRegistrationSkip INSTANCE = new FinishRegistrationSkip(AccountUpgradeFinishRegistration.INSTANCE, "skip");

    public FinishRegistrationSkip(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
