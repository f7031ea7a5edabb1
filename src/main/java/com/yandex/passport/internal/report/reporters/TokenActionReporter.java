/*
 * Reports master-token events: drops, successful and failed receipts, a started event and an error
 * report. Each method passes a fixed list of parameters to reportParams. isEnabled reads the
 * token-action delegate at descriptor index 6 of ReportFeature. Several methods hard-code the
 * string "false" in the slot where reportAnalytics sends the flag taken from an AnalyticsFrom.
 */
package com.yandex.passport.internal.report.reporters;

import app.util.CommonUtilsKt;
import app.util.Checks;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.ErrorStackTrace;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.MasterTokenDropped;
import com.yandex.passport.internal.report.MasterTokenReceivedError;
import com.yandex.passport.internal.report.MasterTokenReceivedSuccess;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.TokenReceivedStartedReport;

import V1.d_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class TokenActionReporter extends BaseReporter {
    public final ReportFeature feature;

    public TokenActionReporter(EventReporter eventReporter, ReportFeature reportFeature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(reportFeature, "feature");
        this.feature = reportFeature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.tokenActionReporterDelegate.getValue(feature, ReportFeature.delegatedProperties[6]);
    }

    /**
     * dropCause is dereferenced and so must not be null. Its description, built with the given
     * details, always comes first, and the uid is appended only when non-null, so a null uid
     * yields a one-parameter event. The list is turned into an array, and a copy of it goes to
     * reportParams as varargs.
     */
    public final void reportAnalyticsEvent(ClientTokenReportAction dropCause, Uid uid, String details) {
        ArrayList<ReportParam> params = Checks.arrayListOf(new ReportParam[]{new ErrorMessage(dropCause.describe(details), 16)});
        if (uid != null) {
            params.add(new ReportParameter(uid));
        }
        ReportParam[] reportParamArr = params.toArray(new ReportParam[0]);
        reportParams(MasterTokenDropped.INSTANCE, Arrays.copyOf(reportParamArr, reportParamArr.length));
        // The cause is described again here with null details, so this second call does not carry
        // the details string sent in the event above.
        if (d_2.a.isEnabled()) {
            d_2.c(2, null, dropCause.describe(null), 8);
        }
    }

    public final void reportUid(String extra, String uid) {
        // Only uid is checked; extra is passed to ExtraParam as given.
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        reportParams(ErrorReport.INSTANCE, new ExtraParam(extra, 23), new ReportParameter(uid, 4));
    }

    /**
     * Sends the same parameters as reportDuration, with the extra value placed first, under
     * MasterTokenReceivedError. The duration is a primitive long boxed here, so it is never null,
     * unlike the nullable Long accepted by reportAnalytics and reportValue.
     */
    public final void reportTimedEvent(String parameter, String fromValue, String extra, long duration) {
        reportParams(MasterTokenReceivedError.INSTANCE, new ExtraParam(extra, 23), new ReportParameter(parameter, 0), new ExtraParam(fromValue, 27), new ExtraParam("false", 26), new ErrorStackTrace(Long.valueOf(duration)));
    }

    public final void reportDuration(long duration, String parameter, String fromValue) {
        reportParams(MasterTokenReceivedSuccess.INSTANCE, new ReportParameter(parameter, 0), new ExtraParam(fromValue, 27), new ExtraParam("false", 26), new ErrorStackTrace(Long.valueOf(duration)));
    }

    /**
     * Both uid and analyticsFrom are checked for null, but duration is a Long handed to
     * ErrorStackTrace without any check.
     */
    public final void reportAnalytics(String uid, AnalyticsFrom analyticsFrom, Long duration) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        CommonUtilsKt.checkParameterNotNull(analyticsFrom, "analyticsFromValue");
        reportParams(MasterTokenReceivedSuccess.INSTANCE, new ReportParameter(uid, 4), new ExtraParam(analyticsFrom.value, 27), new ExtraParam(String.valueOf(analyticsFrom.flag), 26), new ErrorStackTrace(duration));
    }

    /**
     * Same parameter layout as reportDuration, but sent as TokenReceivedStartedReport and with a
     * nullable Long for the duration.
     */
    public final void reportValue(Long duration, String parameter, String fromValue) {
        reportParams(TokenReceivedStartedReport.INSTANCE, new ReportParameter(parameter, 0), new ExtraParam(fromValue, 27), new ExtraParam("false", 26), new ErrorStackTrace(duration));
    }
}
