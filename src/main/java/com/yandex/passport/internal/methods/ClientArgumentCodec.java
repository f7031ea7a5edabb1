package com.yandex.passport.internal.methods;

/**
 * Required track id string under "track-id" (StringArgument kind 26).
 */
public final class ClientArgumentCodec extends PassportException {
    public static final ClientArgumentCodec instance = new ClientArgumentCodec("track-id", 2);

    public ClientArgumentCodec(String str, int i) {
        super(str, i);
    }
}
