/*
 * Value object that carries an environment, a track id and a CSRF token as request parameters, all
 * three required to be non-null. Equality compares the three fields, the hash combines them, and
 * toString prints them in environment, trackId, token order.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.hash.HashUtils;
import F6.StringBuilderUtil;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class TrackCsrfParams {

    public final Environment environment;
    public final String csrfToken;
    public final String trackId;

    /**
     * Arguments come in environment, trackId, token order, which differs from the field
     * declaration order, so callers must pass trackId second.
     */
    public TrackCsrfParams(Environment environment, String trackId, String crsfToken) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(trackId, "trackId");
        CommonUtilsKt.checkParameterNotNull(crsfToken, "crsfToken");
        this.environment = environment;
        this.trackId = trackId;
        this.csrfToken = crsfToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackCsrfParams)) {
            return false;
        }
        TrackCsrfParams other = (TrackCsrfParams) obj;
        if (!CommonUtilsKt.safeEquals(this.environment, other.environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.trackId, other.trackId)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.csrfToken, other.csrfToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // mixHash combines trackId with environment.id * 31, and the token's own hash is then
        // added with no further multiply.
        return this.csrfToken.hashCode() + HashUtils.mixHash(this.trackId, this.environment.id * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Params(environment=");
        builder.append(this.environment);
        builder.append(", trackId=");
        builder.append(this.trackId);
        // The label reads crsfToken, matching the constructor's parameter name rather than the
        // field csrfToken.
        builder.append(", crsfToken=");
        return StringBuilderUtil.appendAndClose(builder, this.csrfToken, ')');
    }
}
