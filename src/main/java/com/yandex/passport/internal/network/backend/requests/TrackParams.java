/*
 * Value object that pairs a required environment and track id as request parameters. It is
 * compared field by field and printed as Params(environment=..., trackId=...).
 */
package com.yandex.passport.internal.network.backend.requests;

import F6.StringBuilderUtil;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class TrackParams {

    public final Environment environment;
    public final String trackId;

    public TrackParams(Environment environment, String trackId) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        // Both values are checked for null before being stored, so equals and hashCode can
        // dereference them without checks.
        CommonUtilsKt.checkParameterNotNull(trackId, "trackId");
        this.environment = environment;
        this.trackId = trackId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackParams)) {
            return false;
        }
        TrackParams other = (TrackParams) obj;
        if (!CommonUtilsKt.safeEquals(this.environment, other.environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.trackId, other.trackId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the track id's string hash to environment.id * 31. For example, an id of 2 and
        // trackId "a" (hash 97) give 97 + 62 = 159.
        return this.trackId.hashCode() + (this.environment.id * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Params(environment=");
        builder.append(this.environment);
        builder.append(", trackId=");
        return StringBuilderUtil.appendAndClose(builder, this.trackId, ')');
    }
}
