package com.yandex.passport.api.exception;

/**
 * The credentials a call was made with were refused; the code tells which ones (2: the account's
 * master token).
 */
public final class InvalidCredentialsException extends PassportException {
    public final int code;

    public InvalidCredentialsException(int code) {
        super(code == 2 ? "The master token of the account is invalid." : "The credentials are invalid.", 0);
        this.code = code;
    }
}
