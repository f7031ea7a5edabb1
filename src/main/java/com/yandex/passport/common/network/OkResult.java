/*
 * Success branch of NetworkResult holding the parsed response, which may be null.
 * NetworkResultSerializer in mode 1 writes and reads it as the bare response.
 */
package com.yandex.passport.common.network;

import app.util.CommonUtilsKt;

import kotlinx.serialization.Serializable;

@Serializable(with = NetworkResultSerializer.class)
public final class OkResult<T> extends NetworkResult {
    public static final OkResultCompanion Companion = new OkResultCompanion();
    public final Object response;

    public OkResult(Object response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OkResult)) {
            return false;
        }
        OkResult other = (OkResult) o;
        if (!CommonUtilsKt.areEqual(this.response, other.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.response;
        // A null response hashes to 0, so a wrapped null is allowed here.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Ok(response=...), using the response's own toString.
        return "Ok(response=" + this.response + ")";
    }
}
