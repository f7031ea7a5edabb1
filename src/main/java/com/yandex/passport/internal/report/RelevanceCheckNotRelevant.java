/*
 * Holds the singleton event account_upgrade.relevance_check.not_relevant, nested through
 * AccountUpgradeRelevanceCheck under the ACCOUNT_UPGRADE root.
 */
package com.yandex.passport.internal.report;

public final class RelevanceCheckNotRelevant extends ReportEvent {
    public static final RelevanceCheckNotRelevant INSTANCE = new RelevanceCheckNotRelevant(AccountUpgradeRelevanceCheck.INSTANCE, "not_relevant");

    public RelevanceCheckNotRelevant(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
