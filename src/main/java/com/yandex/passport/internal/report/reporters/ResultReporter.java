/*
 * Turns network and Kotlin Result outcomes into report events, gated by the ReportFeature flag at
 * index 7. reportNetworkResult reports only backend errors, as BackendErrorReport.
 * reportEventResult reports the caller's event, and also reports it with an error parameter when
 * k_2.a yields a throwable.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.common.network.BackendErrorReportData;
import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.BackendErrorReport;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ErrorMessage;
import D9.k_2;
import V1.d_2;
import kotlin.Result;
import app.util.CommonUtilsKt;

public final class ResultReporter extends BaseReporter {

    public final ReportFeature feature;

    public ResultReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.delegate7.getValue(feature, ReportFeature.PROPERTIES[7]);
    }

    public final void reportNetworkResult(final NetworkResult networkResult) {
        CommonUtilsKt.checkParameterNotNull(networkResult, "result");
        try {
            // Only ErrorResult produces a report. Any other NetworkResult returns without
            // reporting anything.
            if (networkResult instanceof ErrorResult) {
                
                BackendErrorReportData errorReportData = ((ErrorResult) networkResult).errorResponse.toReportData();

                String requestId;
                String description;

                // A null requestId or description is sent as an empty string. The error value is
                // passed as it is.
                reportParams(
                        BackendErrorReport.INSTANCE,
                        new ErrorMessage((requestId = errorReportData.requestId) == null ? "" : requestId, 18),
                        new ExtraParam(errorReportData.error, 23),
                        new ErrorMessage((description = errorReportData.description) == null ? "" : description, 16));
            }
            return;
        }
        catch (Throwable th) {
            d_2.b(6, null, "reportNetworkResult", th);
        }
    }

    public final void reportEventResult(Object obj, final ReportEvent reportEvent) {
        CommonUtilsKt.checkParameterNotNull(reportEvent, "event");
        // Any object that is not a Result.Failure counts as success, and the bare event is
        // reported.
        if (!(obj instanceof Result.Failure)) {
            reportEvent(reportEvent);
        }
        // Checked on every call, independently of the branch above. A non-null value adds a second
        // report of the same event, carrying that throwable.
        Throwable exceptionOrNull = k_2.a(obj);
        if (exceptionOrNull != null) {
            reportParams(reportEvent, new ErrorMessage(exceptionOrNull));
        }
    }
}
