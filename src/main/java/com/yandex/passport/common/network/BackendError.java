package com.yandex.passport.common.network;

/**
 * Error codes the backend sends in the "errors" list of an error body, by name, and the token
 * answer's "error" ("invalid_grant": a refused token, as ApiResponseParser reads it).
 */
public enum BackendError {
    TOO_MANY_TRACKS,
    TRACKS_NOT_FOUND,
    INVALID_GRANT;

    public static final BackendErrorCompanion Companion = new BackendErrorCompanion();
}
