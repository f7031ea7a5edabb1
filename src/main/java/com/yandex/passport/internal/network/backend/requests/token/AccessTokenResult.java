/*
 * Holds a decoded access-token response and exposes its access token through TokenResponse, so the
 * token result transformer can read it without knowing this type. Instances come from a
 * constructor that takes a bitmask of the JSON fields that were present. The constructor enforces
 * the one required field and gives the others defaults. equals, hashCode and toString all cover
 * the four fields in the same order.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.network.backend.transformers.TokenResponse;
import kotlinx.serialization.Serializable;
import app.util.CommonUtilsKt;

@Serializable
public final class AccessTokenResult implements TokenResponse {

    /**
     * Lookup point for AccessTokenResultSerializer.INSTANCE, created once in the static block
     * below.
     */
    public static final AccessTokenResultCompanion Companion;

    public final String accessToken;
    public final long expiresIn;
    public final String refreshToken;
    public final String tokenType;

    @Override
    public java.lang.String getToken() {
        // Returns accessToken, which the constructor requires to have been present in the decoded
        // input.
        return this.accessToken;
    }

    /**
     * seenFields carries one bit per field: 1 for accessToken, 2 for expiresIn, 4 for refreshToken
     * and 8 for tokenType. For example, seenFields 5 (binary 101) keeps accessToken and
     * refreshToken, while expiresIn becomes 0 and tokenType becomes null. seenFields 6 lacks bit
     * 1, so construction fails.
     */
    public AccessTokenResult(int seenFields, long expiresIn, String accessToken, String refreshToken, String tokenType) {
        if (1 != (seenFields & 1)) {
            CommonUtilsKt.throwMissingSerialFields(
                    seenFields,
                    1,
                    AccessTokenResultSerializer.descriptor
            );
            // Reached only if the helper returns without throwing; throwing null then raises a
            // NullPointerException, so a missing access token never yields an instance.
            throw null;
        }
        this.accessToken = accessToken;
        if ((seenFields & 2) == 0) {
            this.expiresIn = 0;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((seenFields & 4) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seenFields & 8) == 0) {
            this.tokenType = null;
        } else {
            this.tokenType = tokenType;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessTokenResult)) {
            return false;
        } else {
            AccessTokenResult that = (AccessTokenResult) other;
            if (!CommonUtilsKt.safeEquals(
                    this.accessToken,
                    that.accessToken
            )) {
                return false;
            } else if (this.expiresIn != that.expiresIn) {
                return false;
            } else if (!CommonUtilsKt.safeEquals(
                    this.refreshToken,
                    that.refreshToken
            )) {
                return false;
            } else {
                return CommonUtilsKt.safeEquals(
                        this.tokenType,
                        that.tokenType
                );
            }
        }
    }

    @Override
    public final int hashCode() {
        // accessToken is hashed without a null check, so it must be non-null; the two optional
        // strings contribute 0 when null.
        int result = this.accessToken.hashCode();
        result = 31 * result + Long.hashCode(this.expiresIn);
        result = 31 * result + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        return 31 * result + (this.tokenType == null ? 0 : this.tokenType.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        return "Result(accessToken=" + this.accessToken + ", expiresIn=" + this.expiresIn + ", refreshToken=" + this.refreshToken + ", tokenType=" + this.tokenType + ')';
    }

    static {
        Companion = new AccessTokenResultCompanion();
    }

}
