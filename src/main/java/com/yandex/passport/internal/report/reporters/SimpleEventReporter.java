/*
 * Reports a single string as a FailedResult event, gated by the ReportFeature flag at index 22.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.FailedResult;
import app.util.CommonUtilsKt;

public final class SimpleEventReporter extends BaseReporter {
    
    public final ReportFeature feature;

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        // The delegate and PROPERTIES index are paired by the number 22.
        return (Boolean) feature.delegate22.getValue(feature, ReportFeature.PROPERTIES[22]);
    }

    public SimpleEventReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");

        this.feature = feature;
    }

    public final void reportString(final String str) {
        // str is not null-checked here. It is wrapped as the only parameter of the event.
        reportParams(FailedResult.INSTANCE, new ExtraParam(str, 23));
    }
}
