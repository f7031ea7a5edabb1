/*
 * Pairs the base reporter with a report feature kept in a public final field, and defines no
 * events of its own.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;

import app.util.CommonUtilsKt;

/**
 * Reports the sign-ins sent to another device's track.
 */
public final class DeviceReporter extends BaseReporter {
    public final ReportFeature feature;

    public DeviceReporter(EventReporter eventReporter, ReportFeature feature) {
        super(eventReporter);
        // These null checks run after super(eventReporter) has already run.
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }
}
