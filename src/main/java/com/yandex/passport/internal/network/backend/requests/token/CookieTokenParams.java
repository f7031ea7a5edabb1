/*
 * Immutable value holding the inputs of a token request: an environment, an AuthorizationRequest
 * stored as cookie, an optional trackId and a locationId. The constructor rejects a null
 * environment or cookie but accepts a null trackId. equals compares the four fields in order, and
 * hashCode combines the same fields, so equal instances hash alike and the type can serve as a map
 * key.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.AuthorizationRequest;
import app.util.CommonUtilsKt;

public final class CookieTokenParams {

    public final Environment environment;
    public final AuthorizationRequest cookie;
    public final String trackId;
    public final long locationId;

    public CookieTokenParams(
            Environment environment,
            AuthorizationRequest cookie,
            String trackId,
            long locationId
    ) {
        // Both checks run before any field is assigned, so a null environment or cookie fails
        // construction outright.
        CommonUtilsKt.checkParameterNotNull(
                environment,
                "environment"
        );
        CommonUtilsKt.checkParameterNotNull(
                cookie,
                "cookie"
        );
        this.environment = environment;
        this.cookie = cookie;
        this.trackId = trackId;
        this.locationId = locationId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CookieTokenParams)) {
            return false;
        }
        CookieTokenParams that = (CookieTokenParams) other;
        if (!CommonUtilsKt.safeEquals(
                this.environment,
                that.environment
        )) {
            return false;
        } else if (!CommonUtilsKt.safeEquals(
                this.cookie,
                that.cookie
        )) {
            return false;
        } else if (!CommonUtilsKt.safeEquals(
                this.trackId,
                that.trackId
        )) {
            return false;
        } else {
            // locationId is a primitive long and is compared by value.
            return this.locationId == that.locationId;
        }
    }

    @Override
    public int hashCode() {
        // Seeds the hash from environment.id instead of environment.hashCode(), so environments
        // that are equal must also share the same id for equals and hashCode to agree.
        int result = this.environment.id;
        result = 31 * result + this.cookie.hashCode();
        // trackId is the only nullable field and contributes 0 when it is null.
        result = 31 * result + (this.trackId == null ? 0 : this.trackId.hashCode());
        return 31 * result + Long.hashCode(this.locationId);
    }

    @Override
    public String toString() {
        return "Params(environment=" + this.environment + ", cookie=" + this.cookie + ", trackId=" + this.trackId + ", locationId=" + this.locationId + ')';
    }

}
