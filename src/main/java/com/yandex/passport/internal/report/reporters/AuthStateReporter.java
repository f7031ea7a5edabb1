/*
 * Reporter switched on or off by a ReportFeature. The constructor rejects a null event reporter or
 * feature. isEnabled reads the feature's auth-state delegate through the descriptor at index 9 of
 * ReportFeature.delegatedProperties.
 */
package com.yandex.passport.internal.report.reporters;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;

public final class AuthStateReporter extends BaseReporter {
    public final ReportFeature feature;

    public AuthStateReporter(EventReporter eventReporter, ReportFeature reportFeature) {
        // Java requires the superclass call first, so the null checks run after it, but they still
        // run before the feature is stored.
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(reportFeature, "feature");
        this.feature = reportFeature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.authStateReporterDelegate.getValue(feature, ReportFeature.delegatedProperties[9]);
    }
}
