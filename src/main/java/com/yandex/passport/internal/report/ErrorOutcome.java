package com.yandex.passport.internal.report;

public final class ErrorOutcome extends ReportEvent {
    /**
     * "error" under DEEPLINK; ErrorState and ErrorResult use the same segment elsewhere.
     */
    public static final ErrorOutcome INSTANCE = new ErrorOutcome(ReportEventKind.DEEPLINK, "error");

    public ErrorOutcome(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
