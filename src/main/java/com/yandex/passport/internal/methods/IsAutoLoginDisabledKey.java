package com.yandex.passport.internal.methods;

/**
 * Type 0 makes this a boolean parameter under key "is-auto-login-disabled".
 */
public final class IsAutoLoginDisabledKey extends PrimitiveBundleParameter {
    public static final IsAutoLoginDisabledKey instance = new IsAutoLoginDisabledKey("is-auto-login-disabled", 0);
    public IsAutoLoginDisabledKey(String key, int type) {
        super(key, type);
    }

    /** The flag the bundle carries; a missing key reads as false. */
    public static boolean fromBundle(android.os.Bundle bundle) {
        return instance.getBoolean(bundle);
    }
}
