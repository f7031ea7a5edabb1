/*
 * Auth-action failure. The int constructor maps 1 to the invalid-code message, 2 to invalid_token,
 * and anything else to the forbidden message.
 */
package com.yandex.passport.api.exception;

public final class AuthActionException extends PassportException {
    public AuthActionException(int n) {
        super(n == 1 ? "The specified code is invalid." : n == 2 ? "invalid_token" : "Action is forbidden", 0);
    }

    /**
     * Goes through the message-checking PassportException constructor, unlike the other two
     * constructors.
     */
    public AuthActionException(String str) {
        super(str);
    }

    public AuthActionException(String str, int flags) {
        super(str, 0);
    }
}
