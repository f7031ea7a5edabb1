/*
 * Error body with a required BackendError code and an optional description and request id. The
 * serializer-facing constructor checks presence bits, and toReportData passes the code's toString
 * text to BackendErrorReportData.
 */
package com.yandex.passport.common.network;

import app.util.CommonUtilsKt;

import F6.StringBuilderUtil;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class SingleErrorResponse implements ErrorResponse {
    public static final SingleErrorResponseCompanion Companion = new SingleErrorResponseCompanion();
    /**
     * One slot per field in declaration order: BackendError's serializer for error, and null for
     * the two strings.
     */
    public static final KSerializer[] serializers = {BackendError.Companion.serializer(), null, null};
    public final BackendError error;

    public final String description;

    public final String requestId;

    @Override
    public final BackendErrorReportData toReportData() {
        return new BackendErrorReportData(this.error.toString(), this.description, this.requestId);
    }

    // Used by the generated serializer; seen is the bitmask of fields present in the input.
    public SingleErrorResponse(int seen, BackendError backendError, String str, String str2) {
        // Bit 1 marks error and must be set, or construction fails through
        // throwToIllegalStateException with the descriptor. Bits 2 and 4 mark description and
        // requestId, each of which is null when its bit is clear.
        if (1 != (seen & 1)) {
            CommonUtilsKt.throwToIllegalStateException(seen, 1, SingleErrorResponseSerializers.descriptor);
            throw null;
        }
        this.error = backendError;
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = str;
        }
        if ((seen & 4) == 0) {
            this.requestId = null;
        } else {
            this.requestId = str2;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleErrorResponse)) {
            return false;
        }
        SingleErrorResponse other = (SingleErrorResponse) o;
        // error is compared by identity rather than by equals, unlike the two strings.
        if (this.error != other.error) {
            return false;
        }
        if (!CommonUtilsKt.areEqual(this.description, other.description)) {
            return false;
        }
        if (!CommonUtilsKt.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // error must be non-null. With both strings null, the hash is error.hashCode() * 961.
        int hash = this.error.hashCode() * 31;
        String description = this.description;
        int descriptionHash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String requestId = this.requestId;
        return descriptionHash + (requestId != null ? requestId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndClose(new StringBuilder("SingleErrorResponse(error=").append(this.error)
                .append(", description=").append(this.description)
                .append(", requestId="), this.requestId, ')');
    }
}
