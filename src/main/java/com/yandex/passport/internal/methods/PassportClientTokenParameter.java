package com.yandex.passport.internal.methods;

/**
 * Required parcelable; reading an absent key throws, without setting the class loader.
 */
public final class PassportClientTokenParameter extends ParcelableArgument {
    public static final PassportClientTokenParameter instance = new PassportClientTokenParameter("passport-client-token", 2);

    public PassportClientTokenParameter(String str, int i) {
        super(str, i);
    }
}
