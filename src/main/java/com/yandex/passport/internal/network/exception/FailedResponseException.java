package com.yandex.passport.internal.network.exception;

/**
 * The backend answered, but not with a usable result.
 */
public final class FailedResponseException extends ResponseException {
    public FailedResponseException(String message) {
        super(message);
    }
}
