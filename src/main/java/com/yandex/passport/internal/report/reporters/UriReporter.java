package com.yandex.passport.internal.report.reporters;

import android.net.Uri;

import A.HashUtils;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.SendSmsCodeParams;
import app.util.CommonUtilsKt;

/**
 * Does not override isEnabled, so the base gate always lets reports through.
 */
public final class UriReporter extends BaseReporter {

    public final EventReporter reporter;

    public UriReporter(final EventReporter eventReporter) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        this.reporter = eventReporter;
    }

    /**
     * The uid is null-checked and the mode is checked through checkModeNotNone. The uri is not
     * checked before it is wrapped. The event is SendSmsCodeParams.
     */
    public final void reportUriOpen(final Uid uid, final Uri uri, final int i) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        HashUtils.checkModeNotNone(i, "mode");
        reportParams(SendSmsCodeParams.INSTANCE, new ReportParameter(uid), new ReportParameter(uri), new ErrorMessage(i));
    }
}
