package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;

import app.util.CommonUtilsKt;

/**
 * Reports the announcements of account changes to other apps.
 */
public final class AnnouncementReporter extends BaseReporter {
    public final ReportFeature feature;

    public AnnouncementReporter(EventReporter eventReporter, ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }
}
