package com.yandex.passport.internal.core.accounts;

/** An account operation that could not be done. */
public class AccountsException extends Exception {
    public AccountsException(String message) {
        super(message);
    }
}
