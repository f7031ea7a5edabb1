package com.yandex.passport.internal.methods;

/**
 * Required parcelable; an absent key throws IllegalStateException on read.
 */
public final class PassportCookieParameter extends ParcelableArgument {
    public static final PassportCookieParameter instance = new PassportCookieParameter("passport-cookie", 2);

    public PassportCookieParameter(String str, int i) {
        super(str, i);
    }
}
