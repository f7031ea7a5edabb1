/*
 * Reports whether opening an external URL succeeded or failed, through the AccountsReporter it
 * holds. reportOpenUrl branches on the BrowserResult subtype. A SuccessResult produces a success
 * event carrying the target package name and the URL with its query removed. An ErrorResult
 * produces a failure event carrying only the stripped URL. The constructor null-checks all four
 * dependencies and builds an event flow before any report can be made.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.content.Context;
import android.net.Uri;

import bouncer.ui.ActionSource;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.report.OpenExternalUrlFailed;
import com.yandex.passport.internal.report.OpenExternalUrlSuccess;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.TimeTracker;
import com.yandex.passport.internal.report.reporters.AccountsReporter;
import com.yandex.passport.internal.report.reporters.BaseReporter;
import com.yandex.passport.internal.ui.browser.BrowserResult;
import com.yandex.passport.internal.ui.browser.ErrorResult;
import com.yandex.passport.internal.ui.browser.SuccessResult;
import app.errors.UnknownOrdinalException;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.util.CommonUtilsKt;

public final class BouncerReporter implements ActionSource {
    public final AdditionalInfoSaver additionalInfoSaver;
    public final Context context;
    public final MutableSharedFlow eventChannel;
    public final AccountsReporter reporter;
    public final TimeTracker timeTracker;

    public BouncerReporter(AdditionalInfoSaver additionalInfoSaver, TimeTracker timeTracker, Context context, AccountsReporter reporter) {
        CommonUtilsKt.checkParameterNotNull(additionalInfoSaver, "additionalInfoSaver");
        CommonUtilsKt.checkParameterNotNull(timeTracker, "timeTracker");
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
        this.additionalInfoSaver = additionalInfoSaver;
        this.timeTracker = timeTracker;
        this.context = context;
        this.reporter = reporter;
        // With no replay, no extra buffer and SUSPEND on overflow, each emit waits until every
        // current collector has taken the value, and a value emitted while nobody collects is not
        // kept.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    /**
     * The checks run in a set order: the result type is tested before url is null-checked. A null
     * browserResult matches neither instanceof test, so it throws UnknownOrdinalException before
     * url is examined.
     */
    public final void reportOpenUrl(BrowserResult browserResult, String url) {
        boolean isSuccess = browserResult instanceof SuccessResult;
        BaseReporter baseReporter = this.reporter;
        if (isSuccess) {
            SuccessResult successResult = (SuccessResult) browserResult;
            CommonUtilsKt.checkParameterNotNull(url, "url");
            OpenExternalUrlSuccess event = OpenExternalUrlSuccess.INSTANCE;
            // String.valueOf is applied to the package name, so a null name is reported as the
            // text "null" rather than throwing.
            String packageName = String.valueOf(successResult.targetPackageName);
            ReportParameter packageParameter = new ReportParameter(packageName, 11);
            // Only the URL without its query parameters is reported. The check on the next line
            // rejects a null Uri from withoutQuery.
            Uri uri = CommonUrl.withoutQuery(url);
            CommonUtilsKt.checkExpressionNotNull(uri, "url.uriWithoutQueryParameters");
            baseReporter.reportParams(event, packageParameter, new ReportParameter(uri));
        } else {
            // Any BrowserResult other than the two handled subtypes throws, so adding a new
            // subtype requires a new branch here.
            if (!(browserResult instanceof ErrorResult)) {
                throw new UnknownOrdinalException();
            }
            CommonUtilsKt.checkParameterNotNull(url, "url");
            OpenExternalUrlFailed event = OpenExternalUrlFailed.INSTANCE;
            Uri uri = CommonUrl.withoutQuery(url);
            CommonUtilsKt.checkExpressionNotNull(uri, "url.uriWithoutQueryParameters");
            // The failure event has no package parameter, unlike the success event.
            baseReporter.reportParams(event, new ReportParameter(uri));
        }
    }
}
