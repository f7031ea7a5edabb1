/*
 * Defines one shared report event, "save", whose parent is the SuccessOutcome event; the
 * constructor forwards both.
 */
package com.yandex.passport.internal.report;

public final class SaveStage extends ReportEvent {
    public static final SaveStage INSTANCE = new SaveStage(SuccessOutcome.INSTANCE, "save");

    public SaveStage(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
