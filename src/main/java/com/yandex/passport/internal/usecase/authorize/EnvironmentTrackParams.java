/*
 * Immutable inputs pairing an environment with a plain string track id; the analytics source is
 * always TRACK_ID and the location id is always 0. equals and hashCode use only the track id and
 * the environment.
 */
package com.yandex.passport.internal.usecase.authorize;

import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFrom;

public final class EnvironmentTrackParams implements AuthParams {
    public final AnalyticsFrom analyticsFromValue;
    public final Environment environment;
    public final String trackId;

    /**
     * Neither argument is checked here, but hashCode needs a non-null trackId.
     */
    public EnvironmentTrackParams(Environment environment, String trackId) {
        this.trackId = trackId;
        this.environment = environment;
        Parcelable.Creator<AnalyticsFrom> creator = AnalyticsFrom.CREATOR;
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
        if (obj instanceof EnvironmentTrackParams) {
            EnvironmentTrackParams other = (EnvironmentTrackParams) obj;
            if (D5.a_2.f(this.trackId, other.trackId) && D5.a_2.f(this.environment, other.environment)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a track id hashing to h in an environment with id 2 gives h * 31 + 2; the
        // environment adds its id rather than its hashCode.
        return this.trackId.hashCode() * 31 + this.environment.id;
    }

    @Override
    public final String toString() {
        return "Params(trackId=" + this.trackId + ", environment=" + this.environment + ')';
    }
}
