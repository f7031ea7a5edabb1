package com.yandex.passport.internal.network.exception;

import com.yandex.passport.common.network.BackendError;

/**
 * The backend answered with one of the known error codes.
 */
public final class BackendErrorException extends ApiException {
    public final BackendError backendError;

    public BackendErrorException(BackendError backendError) {
        super(backendError.name());
        this.backendError = backendError;
    }
}
