/*
 * Account-sync failure. The int constructor picks a fixed message: 1 gives invalid account type, 2
 * gives login failed, and any other value gives the sync-limit text.
 */
package com.yandex.passport.api.exception;

public final class AccountSyncException extends PassportException {
    public AccountSyncException(int n) {
        super(n == 1 ? "invalid_account_type" : n == 2 ? "Login failed" : "Account sync limit exceeded. Please try later.", 0);
    }

    public AccountSyncException(String str) {
        super(str, 0);
    }
}
