/*
 * Converts a device-code network result into ExtendedCredentials and reports the outcome to
 * analytics. On success it sends a SUCCESS event with no attributes and copies the five
 * DeviceCodeResult fields into the credentials. On failure it sends an ERROR event carrying
 * success=0 and the error text, then throws the backend's exception. The tracker is the only state
 * and is fixed at construction.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlin.collections.MapsKt;
import com.bumptech.glide.ExceptionUtils;
import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsSender;
import com.yandex.passport.internal.entities.ExtendedCredentials;
import com.yandex.passport.internal.network.backend.ResultTransformer;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import app.util.CommonUtilsKt;

public final class ExperimentsAnalyticsHandler implements ResultTransformer {

    public final AnalyticsSender appAnalyticsTracker;

    public ExperimentsAnalyticsHandler(AnalyticsSender appAnalyticsTracker) {
        CommonUtilsKt.checkParameterNotNull(appAnalyticsTracker, "appAnalyticsTracker");
        this.appAnalyticsTracker = appAnalyticsTracker;
    }

    @Override
    public final Object transform(
            Object params, NetworkResult networkResult) {
        // params must be a DeviceParams or the cast throws, and it is not used beyond this check.
        CommonUtilsKt.checkParameterNotNull((DeviceParams) params, "params");
        CommonUtilsKt.checkParameterNotNull(networkResult, "result");
        if (networkResult instanceof OkResult) {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.SUCCESS;
            java.util.Map emptyMap = MapsKt.emptyMap();
            AnalyticsSender analyticsSender = this.appAnalyticsTracker;
            // The event is sent before the response is read, so a success is logged even if the
            // cast on the next line fails.
            analyticsSender.send(analyticsEvent, emptyMap);
            DeviceCodeResult result = (DeviceCodeResult) ((OkResult) networkResult).response;
            String deviceCode = result.deviceCode;
            int interval = result.interval;
            int expiresIn = result.expiresIn;
            String userCode = result.userCode;
            String verificationUrl = result.verificationUrl;
            // ExtendedCredentials takes interval and expiresIn first and then the three strings.
            // The URL may be null when the server omitted it.
            return new ExtendedCredentials(interval, expiresIn, deviceCode, userCode, verificationUrl);
        }
        if (!(networkResult instanceof ErrorResult)) {
            throw new NoWhenBranchMatchedException();
        }
        AnalyticsSender analyticsSender2 = this.appAnalyticsTracker;
        AnalyticsEvent analyticsEvent2 = AnalyticsEvent.ERROR;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("success", "0");
        ErrorPayload apiError = (ErrorPayload) ((ErrorResult) networkResult).errorResponse;
        String string = apiError.exception.toString();
        pairArr[1] = new Pair("error", string);
        // The event is sent before the throw, so the failure is recorded, and the exception then
        // propagates to the caller.
        analyticsSender2.send(analyticsEvent2, MapsKt.mapOf(pairArr));
        ExceptionUtils.throwAsException(apiError.exception);
        throw null;
    }
}
