/*
 * Immutable inputs for authorizing with an AuthorizationRequest, plus an analytics source, a track
 * id that may be null and a location id. The environment is copied from the request when the
 * object is built. It is the only AuthParams here whose getLocationId returns a stored value.
 * socialCode is fixed at 0 yet still takes part in equals, hashCode and toString.
 */
package com.yandex.passport.internal.usecase.authorize;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.entities.AuthorizationRequest;

public final class CookieAuthParams implements AuthParams {
    public final AuthorizationRequest cookie;
    public final AnalyticsFrom analyticsFromValue;
    public final String trackId;
    public final long locationId;
    public final Environment environment;
    /**
     * Always 0, so it adds 0 to hashCode.
     */
    public final int socialCode = 0;

    public CookieAuthParams(AuthorizationRequest cookie, AnalyticsFrom analyticsFromValue, String trackId, long locationId) {
        this.cookie = cookie;
        this.analyticsFromValue = analyticsFromValue;
        this.trackId = trackId;
        this.locationId = locationId;
        // cookie must not be null, since its environment is read here.
        this.environment = cookie.environment;
    }

    @Override
    public final AnalyticsFrom getAnalyticsFromValue() {
        return this.analyticsFromValue;
    }

    @Override
    public final long getLocationId() {
        return this.locationId;
    }

    @Override
    public final Environment getEnvironment() {
        return this.environment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CookieAuthParams) {
            CookieAuthParams other = (CookieAuthParams) obj;
            if (D5.a_2.f(this.cookie, other.cookie) && D5.a_2.f(this.analyticsFromValue, other.analyticsFromValue) && D5.a_2.f(this.trackId, other.trackId) && this.socialCode == other.socialCode && this.locationId == other.locationId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.analyticsFromValue.hashCode() + (this.cookie.hashCode() * 31)) * 31;
        String trackId = this.trackId;
        int socialCode = this.socialCode;
        // Fields are folded with factor 31 in the order cookie, analyticsFromValue, trackId,
        // socialCode, and then Long.hashCode(locationId) is added. For example, locationId 5 adds
        // 5 and a null trackId adds 0. analyticsFromValue must be non-null.
        return Long.hashCode(this.locationId) + (((socialCode != 0 ? (socialCode - 1) : 0) + ((hashCode + (trackId == null ? 0 : trackId.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(cookie=");
        sb.append(this.cookie);
        sb.append(", analyticsFromValue=");
        sb.append(this.analyticsFromValue);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(", socialCode=");
        sb.append(com.google.android.material.datepicker.f_2.G(this.socialCode));
        sb.append(", locationId=");
        return text.StringBuilderUtil.appendLong(sb, this.locationId, ')');
    }
}
