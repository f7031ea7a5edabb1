/*
 * IOException subtype that wraps a cause and takes its message from it.
 */
package com.yandex.passport.api.exception;

import java.io.IOException;

public final class PassportIOException extends IOException {
    public PassportIOException(Throwable th) {
        super(th);
    }
}
