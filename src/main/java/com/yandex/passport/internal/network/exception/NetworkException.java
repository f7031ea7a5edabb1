package com.yandex.passport.internal.network.exception;

import java.io.IOException;

/**
 * The backend could not be reached.
 */
public final class NetworkException extends IOException {
    public NetworkException(Throwable cause) {
        super(cause);
    }
}
