/*
 * Pairs a required token with an email that may be null, since only the token is checked.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class AuthToken {
    public final String email;
    public final String token;

    public AuthToken(String str, String str2) {
        CommonUtilsKt.checkParameterNotNull(str, "token");
        this.token = str;
        this.email = str2;
    }
}
