/*
 * Holds the singleton event account_upgrade.relevance_check, the parent under which
 * RelevanceCheckRelevant and RelevanceCheckNotRelevant add their relevant and not_relevant names.
 */
package com.yandex.passport.internal.report;

public final class AccountUpgradeRelevanceCheck extends ReportEvent {
    public static final AccountUpgradeRelevanceCheck INSTANCE = new AccountUpgradeRelevanceCheck(ReportEventKind.ACCOUNT_UPGRADE, "relevance_check");

    public AccountUpgradeRelevanceCheck(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
