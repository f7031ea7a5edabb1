package com.yandex.passport.internal.methods;

/**
 * The turbo app's sign-in properties of GetAnonymizedUserInfo: a required parcelable under
 * "turbo-app-auth-properties", read with the SDK's class loader.
 */
public final class TurboAppAuthPropertiesParameter extends ParcelableArgument {
    public static final TurboAppAuthPropertiesParameter instance =
            new TurboAppAuthPropertiesParameter("turbo-app-auth-properties", 2, true);

    public TurboAppAuthPropertiesParameter(String key, int type, boolean useClassLoader) {
        super(key, type, useClassLoader);
    }
}
