/*
 * Holds a report feature next to the base reporter's event reporter, and adds no reporting methods
 * of its own.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;

import app.util.CommonUtilsKt;

/**
 * Reports the challenges an account passes before a sensitive action.
 */
public final class ChallengeReporter extends BaseReporter {
    public final ReportFeature feature;

    public ChallengeReporter(EventReporter eventReporter, ReportFeature feature) {
        super(eventReporter);
        // Both arguments are checked only after the superclass constructor has already received
        // eventReporter.
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }
}
