package com.yandex.passport.common;

/**
 * Something held open until close() is called: a coroutine scope, an orientation lock.
 */
public interface Closeable {
    void close();
}
