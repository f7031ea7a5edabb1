package com.yandex.passport.internal.methods;

/**
 * Same key as PassportAccountArgument, but type 0: a missing account reads as null.
 */
public final class PassportAccountParameter extends ParcelableArgument {
    public static final PassportAccountParameter instance = new PassportAccountParameter("passport-account", 0, true);

    public PassportAccountParameter(String str, int i, boolean z) {
        super(str, i, z);
    }
}
