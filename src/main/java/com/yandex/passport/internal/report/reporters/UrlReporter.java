/*
 * Reports that an external URL was opened, as one AccountDeleteStartedOpenExternalUrl event gated
 * by the ReportFeature flag at index 20. The URL is reported with its query removed, next to the
 * uid's value and two boolean flags.
 */
package com.yandex.passport.internal.report.reporters;

import android.net.Uri;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.AccountDeleteStartedOpenExternalUrl;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.ReportParameter;
import app.util.CommonUtilsKt;

public final class UrlReporter extends BaseReporter {

    public final ReportFeature feature;

    public UrlReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.delegate20.getValue(feature, ReportFeature.PROPERTIES[20]);
    }

    public final void reportUrlOpen(final String url, final Uid uid2, boolean z, boolean z2) {
        CommonUtilsKt.checkParameterNotNull(url, "url");
        CommonUtilsKt.checkParameterNotNull(uid2, "uid");
        AccountDeleteStartedOpenExternalUrl accountDeleteStartedOpenExternalUrl = AccountDeleteStartedOpenExternalUrl.INSTANCE;
        // The uid's raw value is sent as a decimal string, not the Uid object that other reporters
        // wrap.
        String valueOf = String.valueOf(uid2.value);
        ReportParameter reportParameter = new ReportParameter(valueOf, 4);
        // Dropping the query keeps query parameters out of the report.
        Uri uri = CommonUrl.withoutQuery(url);
        // If CommonUrl.withoutQuery returns null, the report stops here.
        CommonUtilsKt.checkNotNullConcat(uri, "url.uriWithoutQueryParameters");
        // The boolean z is sent under code 29 and z2 under code 4.
        reportParams(accountDeleteStartedOpenExternalUrl, reportParameter, new ReportParameter(uri), new ErrorMessage(29, z), new ErrorMessage(4, z2));
    }
}
