package com.yandex.passport.common.exception;

import K5.PassportException;

public final class InvalidTokenException extends PassportException {
    public InvalidTokenException() {
        super("Invalid token", 0);
    }

    public InvalidTokenException(String str) {
        super(str, 0);
    }

    /**
     * Every constructor passes 0 to the superclass, whatever mask is given.
     */
    public InvalidTokenException(String str, int mask) {
        super(str, 0);
    }
}
