package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.CredentialsMethodE;
import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParameter;

import app.util.CommonUtilsKt;

/**
 * Reports the sign-ins of phonish accounts (accounts known only by their phone number).
 */
public final class PhonishReporter extends BaseReporter {
    public final ReportFeature feature;

    public PhonishReporter(EventReporter eventReporter, ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }

    /** The account of the uid could not be signed in again. */
    public final void reportError(Uid uid, Throwable error) {
        reportParams(CredentialsMethodE.reloginError, new ReportParameter(uid), new ErrorMessage(error));
    }
}
