/*
 * One shared key, "user-code". StringArgument maps kind 28 here after a null check.
 */
package com.yandex.passport.internal.methods;

public final class UserCodeKey extends PassportException {
    public static final UserCodeKey instance = new UserCodeKey("user-code", 2);
    public UserCodeKey(String key, int type) {
        super(key, type);
    }
}
