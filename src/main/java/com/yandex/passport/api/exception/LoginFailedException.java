/*
 * Exception for a failed login, holding a message that is not null-checked.
 */
package com.yandex.passport.api.exception;

public final class LoginFailedException extends PassportException {
    public LoginFailedException(String str) {
        super(str, 0);
    }
}
