/*
 * One shared ParcelableArgument key, "authorization_url_properties", of type 2, reused by every
 * caller instead of building new keys.
 */
package com.yandex.passport.internal.methods;

public final class AuthorizationUrlProperties extends ParcelableArgument {
    public static final AuthorizationUrlProperties instance = new AuthorizationUrlProperties("authorization_url_properties", 2);
    public AuthorizationUrlProperties(String key, int type) {
        super(key, type);
    }
}
