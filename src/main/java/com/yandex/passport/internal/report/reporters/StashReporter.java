/*
 * Reporter gated by the stash delegate of ReportFeature, found at descriptor index 17. It sends a
 * StashSizeChanged event carrying a uid and a count.
 */
package com.yandex.passport.internal.report.reporters;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.StashSizeChanged;

public final class StashReporter extends BaseReporter {
    public final ReportFeature feature;

    public StashReporter(EventReporter eventReporter, ReportFeature reportFeature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(reportFeature, "feature");
        this.feature = reportFeature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.stashReporterDelegate.getValue(feature, ReportFeature.delegatedProperties[17]);
    }

    /**
     * Both arguments may be null. A null uid is sent as an empty string and a null size as zero,
     * so reportWithCount("a", null) sends "a" with a count of 0.
     */
    public final void reportWithCount(String uid, Integer size) {
        int count;
        StashSizeChanged stashSizeChanged = StashSizeChanged.INSTANCE;
        // The array has exactly two slots, filled in order with the uid parameter and then the
        // count, and it is passed whole to reportParams.
        ReportParam[] reportParameterArr = new ReportParam[2];
        if (uid == null) {
            uid = "";
        }
        reportParameterArr[0] = new ReportParameter(uid, 4);
        if (size != null) {
            count = size.intValue();
        } else {
            count = 0;
        }
        reportParameterArr[1] = new ErrorMessage(count, 23);
        reportParams(stashSizeChanged, reportParameterArr);
    }
}
