package com.yandex.passport.internal.ui;

import com.yandex.passport.api.exception.PassportException;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Turns what a sign-in request threw into the error code the screens show.
 */
public class ErrorMatchers {
    /** Backend error codes worth asking again for: the backend's own temporary failures. */
    public static final Pattern retryPattern = Pattern.compile("^backend\\.\\w+_failed$|\\.temporary$");

    public DomikErrorInfo toErrorInfo(Throwable error) {
        if (error instanceof IOException) {
            return new DomikErrorInfo("network error", error);
        }
        if (error instanceof PassportException && error.getMessage() != null) {
            return new DomikErrorInfo(error.getMessage(), error);
        }
        return new DomikErrorInfo("unknown error", error);
    }

    public final DomikErrorInfo map(Throwable error) {
        return toErrorInfo(error);
    }
}
