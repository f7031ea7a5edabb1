/*
 * One shared parcelable key of type 2. TryAutoLoginMethod files its AutoLoginProperties argument
 * under it.
 */
package com.yandex.passport.internal.methods;

public final class PassportAutoLoginProperties extends ParcelableArgument {
    public static final PassportAutoLoginProperties instance = new PassportAutoLoginProperties("passport-auto-login-properties", 2);
    public PassportAutoLoginProperties(String key, int type) {
        super(key, type);
    }
}
