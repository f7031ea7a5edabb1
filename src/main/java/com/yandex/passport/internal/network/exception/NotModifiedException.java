package com.yandex.passport.internal.network.exception;

/**
 * The backend answered 304: the cached value is still current.
 */
public final class NotModifiedException extends ResponseException {
    public static final NotModifiedException INSTANCE = new NotModifiedException();

    private NotModifiedException() {
        super("Not modified");
    }
}
