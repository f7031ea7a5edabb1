/*
 * Bundles an authorization track, an optional country and a by-SMS flag with four callbacks: the
 * two-argument onSmsRequested and the single-argument onPhoneConfirmed, onError and onProgress.
 * Equality, hash and text form all cover the seven fields in the order they are declared.
 */
package com.yandex.passport.internal.usecase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.domik.common.DomikCallbackDispatcher;

public final class SmsAuthParams {
    public final com.yandex.passport.internal.ui.domik.AuthTrack track;
    public final String country;
    public final boolean authBySms;
    public final Function2 onSmsRequested;
    public final Function1 onPhoneConfirmed;
    public final Function1 onError;
    public final Function1 onProgress;

    /**
     * Only track is checked here. onSmsRequested must be a DomikCallbackDispatcher, which is
     * stored through its Function2 type.
     */
    public SmsAuthParams(com.yandex.passport.internal.ui.domik.AuthTrack track, String country, boolean authBySms, DomikCallbackDispatcher onSmsRequested, Function1 onPhoneConfirmed, Function1 onError, Function1 onProgress) {
        CommonUtilsKt.checkParameterNotNull(track, "track");
        this.track = track;
        this.country = country;
        this.authBySms = authBySms;
        this.onSmsRequested = onSmsRequested;
        this.onPhoneConfirmed = onPhoneConfirmed;
        this.onError = onError;
        this.onProgress = onProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsAuthParams)) {
            return false;
        }
        SmsAuthParams smsAuthParams = (SmsAuthParams) obj;

        if (!CommonUtilsKt.safeEquals(this.track, smsAuthParams.track)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.country, smsAuthParams.country)) {
            return false;
        }
        if (this.authBySms != smsAuthParams.authBySms) {
            return false;
        }
        // Callbacks are compared with equals, which for ordinary lambdas means identity. Params
        // built with new lambdas therefore come out unequal.
        if (!CommonUtilsKt.safeEquals(this.onSmsRequested, smsAuthParams.onSmsRequested)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.onPhoneConfirmed, smsAuthParams.onPhoneConfirmed)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.onError, smsAuthParams.onError)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.onProgress, smsAuthParams.onProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.track.hashCode() * 31;

        String country = this.country;
        // A null country adds 0 before the running value is multiplied by 31 again.
        int i2 = (hashCode + (country == null ? 0 : country.hashCode())) * 31;
        boolean authBySms = this.authBySms;

        // The flag adds 1 or 0, not the 1231 or 1237 that Boolean.hashCode would give.
        if (authBySms) {
            i = 1;
        } else {
            i = 0;
        }
        // The callbacks follow in the order they are declared, each step computing running * 31 +
        // next, and int overflow wraps around. For example, track hash 1, a null country, a true
        // flag and callbacks hashing to 0 give 962 before the callbacks and 888427202 at the end.
        return this.onProgress.hashCode() + ((this.onError.hashCode() + ((this.onPhoneConfirmed.hashCode() + ((this.onSmsRequested.hashCode() + ((i2 + i) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(track=");
        sb.append(this.track);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", authBySms=");
        sb.append(this.authBySms);
        sb.append(", onSmsRequested=");
        sb.append(this.onSmsRequested);
        sb.append(", onPhoneConfirmed=");
        sb.append(this.onPhoneConfirmed);
        sb.append(", onError=");
        sb.append(this.onError);
        sb.append(", onProgress=");
        sb.append(this.onProgress);
        sb.append(')');
        return sb.toString();
    }
}
