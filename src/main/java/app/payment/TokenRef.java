/*
 * A token reference in which the id is required and the secret may be null.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class TokenRef {
    public final String secret;
    public final String tokenId;

    public TokenRef(String str, String str2) {
        CommonUtilsKt.checkParameterNotNull(str, "tokenId");
        this.tokenId = str;
        this.secret = str2;
    }
}
