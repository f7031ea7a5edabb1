/*
 * Defines one shared report event, "result", under the deeplink event kind; the constructor
 * forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class ResultStage extends ReportEvent {
    public static final ResultStage INSTANCE = new ResultStage(ReportEventKind.DEEPLINK, "result");

    public ResultStage(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
