/*
 * Defines one shared report event, "finish", whose parent is the SliderStage event; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class FinishStage extends ReportEvent {
    public static final FinishStage INSTANCE = new FinishStage(SliderStage.INSTANCE, "finish");

    public FinishStage(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
