/*
 * Holds the singleton event inited_by_host under UpgradeReport.INSTANCE; it reports as that
 * parent's dotted name followed by .inited_by_host.
 */
package com.yandex.passport.internal.report;

public final class InitedByHost extends ReportEvent {
    public static final InitedByHost INSTANCE = new InitedByHost(UpgradeReport.INSTANCE, "inited_by_host");

    public InitedByHost(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
