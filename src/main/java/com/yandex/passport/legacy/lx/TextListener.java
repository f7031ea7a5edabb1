package com.yandex.passport.legacy.lx;

/**
 * Receives the value an asynchronous step ends with (a loaded image, an error, a result).
 */
public interface TextListener {
    void onResult(Object value);
}
