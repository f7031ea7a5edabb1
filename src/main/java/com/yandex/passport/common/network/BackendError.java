package com.yandex.passport.common.network;

/**
 * Error codes the backend sends in the "errors" list of an error body, by name.
 */
public enum BackendError {
    TOO_MANY_TRACKS,
    TRACKS_NOT_FOUND;

    public static final BackendErrorCompanion Companion = new BackendErrorCompanion();
}
