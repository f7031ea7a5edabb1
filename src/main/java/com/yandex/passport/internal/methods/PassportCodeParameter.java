package com.yandex.passport.internal.methods;

/**
 * Required parcelable; reads set the bundle's class loader first, and absent keys throw.
 */
public final class PassportCodeParameter extends ParcelableArgument {
    public static final PassportCodeParameter instance = new PassportCodeParameter("passport-code", 2, true);

    public PassportCodeParameter(String str, int i, boolean z) {
        super(str, i, z);
    }
}
