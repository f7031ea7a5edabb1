/*
 * One shared "auth_cookie" parcelable key of type 2. The extra true flag goes unchanged to
 * ParcelableArgument's three-argument constructor.
 */
package com.yandex.passport.internal.methods;

public final class AuthCookieProperty extends ParcelableArgument {
    public static final AuthCookieProperty instance = new AuthCookieProperty("auth_cookie", 2, true);
    public AuthCookieProperty(String key, int type, boolean oneProcess) {
        super(key, type, oneProcess);
    }
}
