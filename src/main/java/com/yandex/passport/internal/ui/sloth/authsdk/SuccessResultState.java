/*
 * Immutable SlothState value for a successful result, holding an access token, its type and an
 * expiry value. accessToken and tokenType go through D5.a_2.n with their names before they are
 * stored.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

public final class SuccessResultState implements SlothState {
    public final String accessToken;
    public final String tokenType;
    public final long expiresIn;

    /**
     * Parameter order differs from field order: expiresIn comes first, then accessToken, then
     * tokenType.
     */
    public SuccessResultState(long expiresIn, String str, String str2) {
        D5.a_2.n(str, "accessToken");
        D5.a_2.n(str2, "tokenType");
        this.accessToken = str;
        this.tokenType = str2;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResultState)) return false;

        SuccessResultState state = (SuccessResultState) obj;
        // All three fields must match, and expiresIn is compared as a primitive long.
        return D5.a_2.f(this.accessToken, state.accessToken)
            && D5.a_2.f(this.tokenType, state.tokenType)
            && this.expiresIn == state.expiresIn;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: for hashes a, t and e the result is (a*31 + t)*31 +
        // e, with int overflow wrapping around.
        int l = ((this.accessToken.hashCode() * 31) + this.tokenType.hashCode()) * 31;
        return Long.valueOf(this.expiresIn).hashCode() + l;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SuccessResult(accessToken=");
        sb.append(this.accessToken);
        sb.append(", tokenType=");
        sb.append(this.tokenType);
        sb.append(", expiresIn=");
        return F6.StringBuilderUtil.appendAndClose(sb, this.expiresIn, ')');
    }
}
