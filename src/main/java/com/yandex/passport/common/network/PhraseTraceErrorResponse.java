/*
 * Error body carrying a required JSON status object plus phrase, trace and request id. When phrase
 * or trace is absent, the serializer-facing constructor fills it from the status. toReportData
 * maps phrase to the report's error code and trace to its description. Equality and hashing cover
 * all four fields.
 */
package com.yandex.passport.common.network;

import A.HashUtils;

import app.util.CommonUtilsKt;

import F6.StringBuilderUtil;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class PhraseTraceErrorResponse implements ErrorResponse {
    public static final PhraseTraceErrorResponseCompanion Companion = new PhraseTraceErrorResponseCompanion();

    public final JsonObject status;

    public final String phrase;

    public final String trace;

    public final String requestId;

    // Used by the generated serializer; missing phrase and trace are taken from the status object.
    public PhraseTraceErrorResponse(int seen, JsonObject status, String phrase, String trace, String requestId) {
        // Bit 1 marks status. Without it, construction fails through throwToIllegalStateException
        // with the descriptor, so status is required.
        if (1 != (seen & 1)) {
            CommonUtilsKt.throwToIllegalStateException(seen, 1, PhraseTraceErrorResponseSerializers.descriptor);
            throw null;
        }
        this.status = status;
        // Bit 2 marks phrase and bit 4 marks trace; bit 8 marks requestId, which stays null when
        // absent.
        if ((seen & 2) == 0) {
            JsonElement element = (JsonElement) JsonElementKt.getJsonObject(status).get("phrase");
            // String.valueOf takes the primitive's JSON text, so a string value keeps its
            // quotation marks. With no such key, the result is the four-letter text null rather
            // than a null reference. A non-primitive value makes getJsonPrimitive throw.
            phrase = String.valueOf(element != null ? JsonElementKt.getJsonPrimitive(element) : null);
        }
        this.phrase = phrase;
        if ((seen & 4) == 0) {
            JsonElement element = (JsonElement) JsonElementKt.getJsonObject(status).get("trace");
            // Same derivation as phrase, using the "trace" key.
            this.trace = String.valueOf(element != null ? JsonElementKt.getJsonPrimitive(element) : null);
        } else {
            this.trace = trace;
        }
        if ((seen & 8) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
    }

    @Override
    public final BackendErrorReportData toReportData() {
        return new BackendErrorReportData(this.phrase, this.trace, this.requestId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhraseTraceErrorResponse)) {
            return false;
        }
        PhraseTraceErrorResponse other = (PhraseTraceErrorResponse) o;
        if (!CommonUtilsKt.areEqual(this.status, other.status)) {
            return false;
        }
        if (!CommonUtilsKt.areEqual(this.phrase, other.phrase)) {
            return false;
        }
        if (!CommonUtilsKt.areEqual(this.trace, other.trace)) {
            return false;
        }
        if (!CommonUtilsKt.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status must be non-null, since its hashCode is called directly. phrase and trace are
        // folded in through HashUtils.accumulate with 31, and requestId is added last, counting 0
        // when null.
        int hash = this.status.hashCode() * 31;
        int phraseHash = HashUtils.accumulate(this.phrase, hash, 31);
        int traceHash = HashUtils.accumulate(this.trace, phraseHash, 31);
        String requestId = this.requestId;
        return traceHash + (requestId == null ? 0 : requestId.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndClose(new StringBuilder("PhraseTraceErrorResponse(status=").append(this.status)
                .append(", phrase=").append(this.phrase)
                .append(", trace=").append(this.trace).append(", requestId="), this.requestId, ')');
    }
}
