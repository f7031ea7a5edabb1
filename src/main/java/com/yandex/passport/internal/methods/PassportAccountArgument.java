package com.yandex.passport.internal.methods;

/**
 * Required form of the "passport-account" key; an absent account throws instead of reading null.
 */
public final class PassportAccountArgument extends ParcelableArgument {
    public static final PassportAccountArgument instance = new PassportAccountArgument("passport-account", 2, true);

    public PassportAccountArgument(String str, int i, boolean z) {
        super(str, i, z);
    }
}
