/*
 * Required string parameter keyed "oauth-token"; reading throws if it is absent, and writing
 * rejects null.
 */
package com.yandex.passport.internal.methods;

public final class OauthTokenParameter extends PassportException {
    public static final OauthTokenParameter instance = new OauthTokenParameter("oauth-token", 2);

    public OauthTokenParameter(String str, int i) {
        super(str, i);
    }
}
