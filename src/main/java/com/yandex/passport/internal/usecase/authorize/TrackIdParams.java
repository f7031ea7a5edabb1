/*
 * Immutable inputs wrapping a TrackId, from which the environment is taken; the analytics source
 * is always TRACK_ID, socialCode is 0 and the location id is 0. equals and hashCode use only
 * trackId and socialCode, because the environment comes from trackId and the analytics source is
 * fixed.
 */
package com.yandex.passport.internal.usecase.authorize;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.entities.TrackId;

public final class TrackIdParams implements AuthParams {
    public final TrackId trackId;
    public final Environment environment;
    public final AnalyticsFrom analyticsFromValue;
    public final int socialCode = 0;

    public TrackIdParams(TrackId trackId) {
        this.trackId = trackId;
        // trackId must not be null, since its environment is read here.
        this.environment = trackId.environment;
        this.analyticsFromValue = AnalyticsFrom.TRACK_ID;
    }

    @Override
    public final AnalyticsFrom getAnalyticsFromValue() {
        return this.analyticsFromValue;
    }

    @Override
    public final long getLocationId() {
        return 0L;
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
        if (obj instanceof TrackIdParams) {
            TrackIdParams other = (TrackIdParams) obj;
            if (D5.a_2.f(this.trackId, other.trackId) && this.socialCode == other.socialCode) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.trackId.hashCode() * 31;
        int i = this.socialCode;
        // socialCode is always 0 here, so the hash is trackId.hashCode() * 31.
        return hashCode + (i == 0 ? 0 : (i - 1));
    }

    @Override
    public final String toString() {
        return "Params(trackId=" + this.trackId + ", socialCode=" + com.google.android.material.datepicker.f_2.G(this.socialCode) + ')';
    }
}
