package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * The account uid of a method: a required parcelable under "uid", read with the SDK's class
 * loader.
 */
public final class CredentialsArgumentCodec extends ParcelableArgument {
    public static final CredentialsArgumentCodec instance = new CredentialsArgumentCodec("uid", 2, true);

    public CredentialsArgumentCodec(String str, int i, boolean z) {
        super(str, i, z);
    }

    public final Object read(Bundle bundle) {
        return get(bundle);
    }

    /** The uid the bundle carries. */
    public static Object fromBundle(Bundle bundle) {
        return instance.read(bundle);
    }
}
