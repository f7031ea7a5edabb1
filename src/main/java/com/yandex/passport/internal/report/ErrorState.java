/*
 * Defines one shared report event, "error", under the announcement event kind; the constructor
 * forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class ErrorState extends ReportEvent {
    public static final ErrorState INSTANCE = new ErrorState(ReportEventKind.ANNOUNCEMENT, "error");

    public ErrorState(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
