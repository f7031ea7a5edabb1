/*
 * Required parcelable parameter keyed "client-credential-provider", read with the Checks class
 * loader set.
 */
package com.yandex.passport.internal.methods;

public final class Uid extends ParcelableArgument {
    public static final Uid instance = new Uid("client-credential-provider", 2, true);

    public Uid(String str, int i, boolean z) {
        super(str, i, z);
    }
}
