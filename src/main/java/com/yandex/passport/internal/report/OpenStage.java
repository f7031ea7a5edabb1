/*
 * Defines one shared report event, "open", whose parent is the SliderStage event; the constructor
 * forwards both.
 */
package com.yandex.passport.internal.report;

public final class OpenStage extends ReportEvent {
    public static final OpenStage INSTANCE = new OpenStage(SliderStage.INSTANCE, "open");

    public OpenStage(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
