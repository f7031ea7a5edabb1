/*
 * Reporter gated by the user-event delegate at descriptor index 5 of ReportFeature. It sends a
 * caller-chosen event with a uid, two extra strings and a message.
 */
package com.yandex.passport.internal.report.reporters;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportParameter;

public final class UserEventReporter extends BaseReporter {
    public final ReportFeature feature;

    public UserEventReporter(EventReporter eventReporter, ReportFeature reportFeature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(reportFeature, "feature");
        this.feature = reportFeature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.userEventReporterDelegate.getValue(feature, ReportFeature.delegatedProperties[5]);
    }

    /**
     * None of these arguments is checked for null, unlike the constructor's arguments. Only
     * message is replaced when null, by an empty string, while uid, extra and otherExtra go to
     * their parameter objects as given. The event type comes from the caller, so one reporter can
     * send any ReportEvent.
     */
    public final void reportUserEvent(ReportEvent reportEvent, Uid uid, String extra, String otherExtra, String message) {
        reportParams(reportEvent, new ReportParameter(uid), new ExtraParam(extra, 18), new ExtraParam(otherExtra, 3), new ErrorMessage(message == null ? "" : message, 14));
    }
}
