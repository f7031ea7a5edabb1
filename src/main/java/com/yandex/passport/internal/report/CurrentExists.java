/*
 * Defines one shared report event, "current_exists", whose parent is the FailResult event; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class CurrentExists extends ReportEvent {
    public static final CurrentExists INSTANCE = new CurrentExists(FailResult.INSTANCE, "current_exists");

    public CurrentExists(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
