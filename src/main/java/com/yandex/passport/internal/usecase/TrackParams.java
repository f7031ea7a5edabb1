/*
 * Value holder for an Environment and an optional track id, with value-based equals, hashCode and
 * toString.
 */
package com.yandex.passport.internal.usecase;

import app.format.StringFormatting;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class TrackParams {

    public TrackParams(Environment environment, String str) {
        CommonUtilsKt.checkNotNullParameter(environment, "environment");
        this.environment = environment;
        // trackId may be null, since only the environment is checked.
        this.trackId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackParams)) {
            return false;
        }
        TrackParams trackParams = (TrackParams) obj;
        return CommonUtilsKt.areEqual(this.environment, trackParams.environment) && CommonUtilsKt.areEqual(this.trackId, trackParams.trackId);
    }

    public final int hashCode() {
        // The environment id times 31, plus the track id's hash or 0 when it is null. An id of 2
        // with no track id gives 62.
        int hashCode = this.environment.id * 31;
        String str = this.trackId;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", trackId=");
        return StringFormatting.endWithString(sb, this.trackId, ')');
    }

    public final Environment environment;
    public final String trackId;
}
