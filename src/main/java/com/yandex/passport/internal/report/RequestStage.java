/*
 * Defines one shared report event, "request", whose parent is the SuccessOutcome event; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class RequestStage extends ReportEvent {
    public static final RequestStage INSTANCE = new RequestStage(SuccessOutcome.INSTANCE, "request");

    public RequestStage(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
