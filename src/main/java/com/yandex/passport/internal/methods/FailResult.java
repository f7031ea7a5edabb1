package com.yandex.passport.internal.methods;

/**
 * Result key of the methods that answer with a JWT (anonymized or turbo app user info): a required
 * parcelable under "jwt-token", read with the SDK's class loader.
 */
public final class FailResult extends ParcelableArgument {
    public static final FailResult instance = new FailResult("jwt-token", 2, true);

    public FailResult(String key, int type, boolean useClassLoader) {
        super(key, type, useClassLoader);
    }
}
