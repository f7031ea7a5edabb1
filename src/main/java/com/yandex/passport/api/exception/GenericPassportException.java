/*
 * General-purpose Passport exception holding only a message, which is not null-checked.
 */
package com.yandex.passport.api.exception;

public final class GenericPassportException extends PassportException {
    public GenericPassportException(String str) {
        super(str, 0);
    }
}
