package com.yandex.passport.internal.report.reporters;

import A.HashUtils;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.ErrorMessage;
import app.util.CommonUtilsKt;

/**
 * Reports errors with a mode, gated by feature property 8.
 */
public final class ErrorReporter extends BaseReporter {

    public final ReportFeature feature;

    public ErrorReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.delegate8.getValue(feature, ReportFeature.PROPERTIES[8]);
    }

    /**
     * The mode is checked through checkModeNotNone before anything is built. The throwable is not
     * null-checked and is sent as its own parameter after the mode.
     */
    public final void reportError(final int i, final Throwable th) {
        HashUtils.checkModeNotNone(i, "mode");
        reportParams(ErrorReport.INSTANCE, new ExtraParam(i), new ErrorMessage(th));
    }
}
