/*
 * Token-failure exception; every constructor passes 0 to the parent, and the no-argument form uses
 * the message "Invalid token".
 */
package com.yandex.passport.common.exception;

public final class InvalidTokenException extends PassportCommonException {
    public InvalidTokenException() {
        super("Invalid token", 0);
    }

    public InvalidTokenException(String str) {
        super(str, 0);
    }

    public InvalidTokenException(String str, int mask) {
        super(str, 0);
    }
}
