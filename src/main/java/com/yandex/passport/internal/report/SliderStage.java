/*
 * Defines one shared report event, "slider", under the deeplink kind; OpenStage and FinishStage
 * nest under it.
 */
package com.yandex.passport.internal.report;

public final class SliderStage extends ReportEvent {
    public static final SliderStage INSTANCE = new SliderStage(ReportEventKind.DEEPLINK, "slider");

    public SliderStage(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
