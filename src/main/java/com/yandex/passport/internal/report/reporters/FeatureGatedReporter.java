/*
 * Reporter that adds no report methods and is gated by the ReportFeature flag at index 2. Its
 * reporter field holds the same EventReporter that the base class keeps.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;
import app.util.CommonUtilsKt;

public final class FeatureGatedReporter extends BaseReporter {

    public final EventReporter reporter;

    public final ReportFeature feature;

    public FeatureGatedReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.reporter = eventReporter;
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        // The delegate and PROPERTIES index both use 2. A null value would fail when unboxed.
        return (Boolean) feature.delegate2.getValue(feature, ReportFeature.PROPERTIES[2]);
    }
}
