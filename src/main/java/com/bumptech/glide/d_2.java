package com.bumptech.glide;

import com.google.android.gms.common.internal.Preconditions;
import com.google.crypto.tink.subtle.Bytes;
import java.security.GeneralSecurityException;

/** Precondition checks and byte joins, each handed to the library that does the work. */
public final class d_2 {

    public static <T> T u(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T v(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** The message comes first: the state must hold. */
    public static void w(Object message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static byte[] y(byte[]... arrays) throws GeneralSecurityException {
        return Bytes.concat(arrays);
    }
}
