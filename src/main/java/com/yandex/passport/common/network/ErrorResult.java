/*
 * Failure branch of NetworkResult wrapping a parsed error response. The companion's
 * NetworkResultSerializer in mode 0 writes and reads it as the bare error response.
 */
package com.yandex.passport.common.network;

import app.util.CommonUtilsKt;

import kotlinx.serialization.Serializable;

@Serializable(with = NetworkResultSerializer.class)
public final class ErrorResult<E extends ErrorResponse> extends NetworkResult {
    public static final ErrorResultCompanion Companion = new ErrorResultCompanion();
    public final ErrorResponse errorResponse;

    public ErrorResult(ErrorResponse errorResponse) {
        super();
        this.errorResponse = errorResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) o;
        if (!CommonUtilsKt.areEqual(this.errorResponse, other.errorResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // errorResponse must be non-null, since its hashCode is called directly, whereas equals
        // goes through CommonUtilsKt.areEqual.
        return this.errorResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(errorResponse=" + this.errorResponse + ")";
    }
}
