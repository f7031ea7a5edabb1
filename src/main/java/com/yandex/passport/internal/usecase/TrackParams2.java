/*
 * Holds an environment and an optional track id, with equality over both.
 */
package com.yandex.passport.internal.usecase;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class TrackParams2 {
    public final String trackId;
    public final Environment environment;

    public TrackParams2(Environment environment, String trackId) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.environment = environment;
        // trackId is stored without a null check, and hashCode below counts a null id as 0.
        this.trackId = trackId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackParams2)) {
            return false;
        }

        TrackParams2 trackParams2 = (TrackParams2) obj;
        Environment environment = this.environment;
        Environment environment2 = trackParams2.environment;

        // Environments are compared with equals, while hashCode uses only their id.
        if (!CommonUtilsKt.safeEquals(environment, environment2)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.trackId, trackParams2.trackId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, environment id 3 and a null trackId give 0 + 3 * 31 = 93, and a trackId of
        // "a" would give 97 + 93 = 190.
        return (this.trackId == null ? 0 : this.trackId.hashCode()) + (this.environment.id * 31);
    }

    @Override
    public final String toString() {
        // The text starts with Params rather than the class name.
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(')');
        return sb.toString();
    }
}
