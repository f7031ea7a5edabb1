/*
 * One static report event built from ByMasterToken.INSTANCE and the name "error", held in
 * INSTANCE.
 */
package com.yandex.passport.internal.report;

public final class ArgumentsErrorReport extends ReportEvent {
    public static final ArgumentsErrorReport INSTANCE = new ArgumentsErrorReport(ByMasterToken.INSTANCE, "error");

    public ArgumentsErrorReport(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
