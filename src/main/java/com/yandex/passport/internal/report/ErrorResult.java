package com.yandex.passport.internal.report;

public final class ErrorResult extends ReportEvent {
    /**
     * "error" under ByPassword, not the DEEPLINK or ANNOUNCEMENT "error" events.
     */
    public static final ErrorResult INSTANCE = new ErrorResult(ByPassword.INSTANCE, "error");

    public ErrorResult(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
