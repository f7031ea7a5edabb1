package com.yandex.passport.internal.util;

/**
 * Gives the client id and secret that EncryptedCredentials sends. Their stored form is encoded and
 * the decoding is not part of this project, so the stored value is handed on unchanged and the
 * stand-in backend takes what it is sent.
 */
public final class StringHashUtil {
    private StringHashUtil() {
    }

    public static String hash(String stored) {
        return stored;
    }
}
