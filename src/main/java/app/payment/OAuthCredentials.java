/*
 * Holds an OAuth token and a uid, both required non-null and checked before assignment.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class OAuthCredentials {
    public final String oauthToken;
    public final String uid;

    public OAuthCredentials(String str, String str2) {
        CommonUtilsKt.checkParameterNotNull(str, "oauthToken");
        CommonUtilsKt.checkParameterNotNull(str2, "uid");
        this.oauthToken = str;
        this.uid = str2;
    }
}
