/*
 * Reporter with no report methods of its own. Everything it inherits from BaseReporter is gated by
 * the ReportFeature flag at index 3.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;
import app.util.CommonUtilsKt;

public final class FlagReporter extends BaseReporter {

    public final ReportFeature feature;

    public FlagReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        // The delegate and PROPERTIES index are paired by the number 3.
        return (Boolean) feature.delegate3.getValue(feature, ReportFeature.PROPERTIES[3]);
    }
}
