/*
 * One static report event built from ByMasterToken.INSTANCE and the name "started", the same first
 * argument ArgumentsErrorReport uses.
 */
package com.yandex.passport.internal.report;

public final class ArgumentsStartedReport extends ReportEvent {
    public static final ArgumentsStartedReport INSTANCE = new ArgumentsStartedReport(ByMasterToken.INSTANCE, "started");

    public ArgumentsStartedReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
