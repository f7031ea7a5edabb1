/*
 * Holds the outcome of a web sign-in that returns an access token: the token string, its type and
 * its lifetime value. Equality, hashing and printing all go by these three fields.
 */
package com.yandex.passport.sloth;

public final class AuthSdkResult implements SlothResult {

    public final String accessToken;
    public final String tokenType;
    public final long expiresIn;

    /**
     * The lifetime comes first in the argument list, before the two strings and unlike the field
     * order, so callers pass (expiresIn, accessToken, tokenType).
     */
    public AuthSdkResult(long j, String str, String str2) {
        this.accessToken = str;
        this.tokenType = str2;
        this.expiresIn = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthSdkResult)) {
            return false;
        }
        AuthSdkResult authSdkResult = (AuthSdkResult) obj;
        if (!D5.a_2.f(this.accessToken, authSdkResult.accessToken)) {
            return false;
        }
        if (!D5.a_2.f(this.tokenType, authSdkResult.tokenType)) {
            return false;
        }
        if (this.expiresIn != authSdkResult.expiresIn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes accessToken, then tokenType, then adds the lifetime's hash, which covers the same
        // three fields that equals compares.
        return Long.hashCode(this.expiresIn) + A.HashUtils.combineHash(this.tokenType, this.accessToken.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuildert = new StringBuilder("SlothAuthSdkResult(accessToken=");
        stringBuildert.append(this.accessToken).append(", tokenType=").append(this.tokenType).append(", expiresIn=");
        return F6.StringBuilderUtil.appendAndClose(stringBuildert, this.expiresIn, ')');
    }
}
