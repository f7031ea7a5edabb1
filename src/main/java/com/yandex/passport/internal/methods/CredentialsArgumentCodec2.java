package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.ClientToken;

/**
 * The client token of DropTokenMethod: a required parcelable under "client-token", read with the
 * SDK's class loader.
 */
public final class CredentialsArgumentCodec2 extends ParcelableArgument {
    public static final CredentialsArgumentCodec2 instance = new CredentialsArgumentCodec2("client-token", 2, true);

    public CredentialsArgumentCodec2(String str, int i, boolean z) {
        super(str, i, z);
    }

    public static ClientToken fromBundle(Bundle bundle) {
        return (ClientToken) instance.getParcelable(bundle);
    }
}
