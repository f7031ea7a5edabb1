/*
 * Decoded success body of the forward-by-track request, carrying a status and a token, with the
 * token exposed through TokenResponse. MasterTokenForwardResultSerializer builds it through the
 * bitmask constructor, which requires both fields.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.network.backend.transformers.TokenResponse;
import kotlinx.serialization.Serializable;
import app.util.CommonUtilsKt;

@Serializable
public final class MasterTokenForwardResult implements TokenResponse {

    public static final MasterTokenForwardResultCompanion Companion;

    public final String status;
    public final String token;

    @Override
    public java.lang.String getToken() {
        return this.token;
    }

    public MasterTokenForwardResult(int seenFields, String status, String token) {
        // Bit 1 marks status and bit 2 marks token, so both must be present. seenFields 3 passes,
        // while 1 (token missing) or 2 (status missing) goes to the missing-fields error.
        if (3 != (seenFields & 3)) {
            CommonUtilsKt.throwMissingSerialFields(
                    seenFields,
                    3,
                    MasterTokenForwardResultSerializer.descriptor
            );
            // Reached only if the helper returns; throwing null then raises a
            // NullPointerException, so no partial result is built.
            throw null;
        }
        this.status = status;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MasterTokenForwardResult)) {
            return false;
        } else {
            MasterTokenForwardResult that = (MasterTokenForwardResult) other;
            if (!CommonUtilsKt.safeEquals(
                    this.status,
                    that.status
            )) {
                return false;
            } else {
                return CommonUtilsKt.safeEquals(
                        this.token,
                        that.token
                );
            }
        }
    }

    @Override
    public final int hashCode() {
        // No null guards: the constructor requires both fields, so both are assumed non-null here.
        int statusHash = this.status.hashCode();
        int result = 31 * statusHash + this.token.hashCode();
        return result;
    }

    @Override
    public final java.lang.String toString() {
        return "Result(status=" + this.status + ", token=" + this.token + ')';
    }

    static {
        Companion = new MasterTokenForwardResultCompanion();
    }

}
