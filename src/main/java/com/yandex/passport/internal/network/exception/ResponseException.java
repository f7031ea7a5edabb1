package com.yandex.passport.internal.network.exception;

/**
 * A backend response that cannot be turned into a result.
 */
public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
