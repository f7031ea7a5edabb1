/*
 * Holds a token reply decoded from the backend: an access token, an optional lifetime, a token
 * type and a uid. Instances are built by its serializer through the constructor that takes a field
 * mask, which rejects input lacking any required field.
 */
package com.yandex.passport.internal.network.backend.requests;

import hash.HashUtils;
import kotlinx.serialization.Serializable;
import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;

@Serializable
public final class MasterTokenResult {

    public final String accessToken;
    /**
     * Null when the reply carried no expires_in value.
     */
    public final Long expiresIn;
    public final String tokenType;
    public final long uid;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MasterTokenResult)) return false;

        MasterTokenResult rhs = (MasterTokenResult) object;
        if (!CommonUtilsKt.safeEquals(this.accessToken, rhs.accessToken)) return false;
        if (!CommonUtilsKt.safeEquals(this.expiresIn, rhs.expiresIn)) return false;
        if (!CommonUtilsKt.safeEquals(this.tokenType, rhs.tokenType)) return false;
        if (this.uid != rhs.uid) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.accessToken.hashCode() * 31;
        result = (result + (this.expiresIn == null ? 0 : this.expiresIn.hashCode())) * 31;
        result = HashUtils.combineHashCode(this.tokenType, result, 31);
        return Long.hashCode(this.uid) + result;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendLongWithSuffix(
                new StringBuilder("Result(accessToken=").append(this.accessToken).append(", expiresIn=").append(this.expiresIn)
                        .append(", tokenType=").append(this.tokenType).append(", uid="),
                this.uid, ')');
    }

    /**
     * Lets callers reach the serializer through MasterTokenResult.Companion.serializer().
     */
    public static final GetClientOrMasterTokenResultCompanion Companion = new GetClientOrMasterTokenResultCompanion();

    public MasterTokenResult(int seen1, String accessToken, Long expiresIn, String tokenType, long uid) {
        // 13 is 1 + 4 + 8, the bits for access_token, token_type and uid. For example, seen1 of 9
        // lacks token_type: 9 & 13 = 9, so construction fails, while 13 or 15 pass.
        if (13 != (seen1 & 13)) {
            CommonUtilsKt.throwMissingSerialFields(seen1, 13, GetClientOrMasterTokenByMasterTokenResultSerializer.descriptor);
            // Construction never continues past this point.
            throw null;
        } else {
            this.accessToken = accessToken;

            // Bit 2 is expires_in. When it is clear, the passed value is ignored and the field is
            // set to null.
            if ((seen1 & 2) == 0) {
                this.expiresIn = null;
            } else {
                this.expiresIn = expiresIn;
            }

            this.tokenType = tokenType;
            this.uid = uid;
        }
    }
}
