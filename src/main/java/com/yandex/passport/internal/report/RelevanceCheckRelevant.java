/*
 * Holds the singleton event account_upgrade.relevance_check.relevant, nested through
 * AccountUpgradeRelevanceCheck under the ACCOUNT_UPGRADE root.
 */
package com.yandex.passport.internal.report;

public final class RelevanceCheckRelevant extends ReportEvent {
    public static final RelevanceCheckRelevant INSTANCE = new RelevanceCheckRelevant(AccountUpgradeRelevanceCheck.INSTANCE, "relevant");

    public RelevanceCheckRelevant(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
