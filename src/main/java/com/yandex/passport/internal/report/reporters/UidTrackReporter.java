/*
 * Reports the failure or success of an operation tied to a uid, gated by the ReportFeature flag at
 * index 14. Failure goes out as ArgumentsErrorReport and success as LoginRouterUi. Both carry the
 * location value as their last parameter.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.ArgumentsErrorReport;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.ErrorStackTrace;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.LoginRouterUi;
import app.util.CommonUtilsKt;

public final class UidTrackReporter extends BaseReporter {

    public final ReportFeature feature;

    public UidTrackReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.delegate14.getValue(feature, ReportFeature.PROPERTIES[14]);
    }

    /**
     * Only the uid is null-checked. str is wrapped as given and sent before the uid.
     */
    public final void reportFailure(long location, final Uid uid2, final String str) {
        CommonUtilsKt.checkParameterNotNull(uid2, "uid");
        
        reportParams(
                ArgumentsErrorReport.INSTANCE,
                new ExtraParam(str, 23),
                new ReportParameter(uid2),
                new ErrorStackTrace(Long.valueOf(location))
            );
    }

    /**
     * Both the uid and the track id must be non-null. Parameters go out as uid, track id, then
     * location.
     */
    public final void reportSuccess(long location, final Uid uid2, final String str) {
        CommonUtilsKt.checkParameterNotNull(uid2, "uid");
        CommonUtilsKt.checkParameterNotNull(str, "trackId");

        String trackId = str;

        reportParams(
                LoginRouterUi.INSTANCE,
                new ReportParameter(uid2),
                new ReportParameter(trackId, 0),
                new ErrorStackTrace(Long.valueOf(location))
            );
    }
}
