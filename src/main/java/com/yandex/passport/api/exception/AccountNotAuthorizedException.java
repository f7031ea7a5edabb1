package com.yandex.passport.api.exception;

/**
 * The backend refused the account's master token (revoked, or the password changed elsewhere): the
 * account is to sign in again. The SDK's methods throw it for an InvalidTokenException.
 */
public final class AccountNotAuthorizedException extends PassportException {
    public AccountNotAuthorizedException() {
        super("account not authorized");
    }
}
