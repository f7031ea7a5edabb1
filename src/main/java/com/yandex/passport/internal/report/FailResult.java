/*
 * Defines one shared report event, "fail", under the announcement kind; several failure reasons
 * nest under it.
 */
package com.yandex.passport.internal.report;

public final class FailResult extends ReportEvent {
    public static final FailResult INSTANCE = new FailResult(ReportEventKind.ANNOUNCEMENT, "fail");

    public FailResult(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
