package com.yandex.passport.internal.network.exception;

/**
 * The backend answered with an error; the message is the backend's error code or status.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }

    // The int is the defaults mask of the Kotlin form; the message is always given.
    public ApiException(String message, int mask) {
        this(message);
    }
}
