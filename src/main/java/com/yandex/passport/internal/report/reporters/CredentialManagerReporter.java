package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;

import app.util.CommonUtilsKt;

/**
 * Reports the sign-ins through the system credential manager.
 */
public final class CredentialManagerReporter extends BaseReporter {
    public final ReportFeature feature;

    public CredentialManagerReporter(EventReporter eventReporter, ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }
}
