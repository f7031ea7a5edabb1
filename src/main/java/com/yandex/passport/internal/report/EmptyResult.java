/*
 * Defines one shared report event, "empty", whose parent is the FailResult event; the constructor
 * forwards both.
 */
package com.yandex.passport.internal.report;

public final class EmptyResult extends ReportEvent {
    public static final EmptyResult INSTANCE = new EmptyResult(FailResult.INSTANCE, "empty");

    public EmptyResult(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
