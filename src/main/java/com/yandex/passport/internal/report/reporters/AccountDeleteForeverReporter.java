package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;

import app.util.CommonUtilsKt;

/**
 * Reports the deletion of an account forever (its web page opened, finished).
 */
public final class AccountDeleteForeverReporter extends BaseReporter {
    public final ReportFeature feature;

    public AccountDeleteForeverReporter(EventReporter eventReporter, ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }
}
