/*
 * Completes an account-manager removal request: when the future finishes, it builds an
 * AccountActionLambda from the future, callback, updater and account name and runs it. If that
 * action throws a cancellation, I/O or authenticator failure, the error is logged and passed to
 * the callback's onFailure.
 */
package com.yandex.passport.internal.core.accounts;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import logging.Logger;

import java.io.IOException;

public final class AccountRemovalCallback implements AccountManagerCallback {
    public final AccountCallback callback;
    public final AccountsUpdater2 owner;
    public final String accountName;

    public AccountRemovalCallback( AccountCallback callback,  AccountsUpdater2 accountsUpdater, String accountName) {
        this.callback = callback;
        this.owner = accountsUpdater;
        this.accountName = accountName;
    }

    @Override
    public final void run( AccountManagerFuture future) {
        AccountCallback callback = this.callback;
        AccountsUpdater2 owner = this.owner;
        // The action, not this method, reads the future's result, so its failures surface here.
        AccountActionLambda action= new AccountActionLambda(future, callback, owner, this.accountName, 0);
        try {
            action.invoke();
        } catch (Throwable e) {
            // Only account manager failures are reported to the callback; anything else propagates.
            if (!(e instanceof OperationCanceledException) && !(e instanceof IOException)
                    && !(e instanceof AuthenticatorException)) {
                throw e;
            }
            // Skips building the log entry when logging is off, but the failure is still reported.
            if (Logger.INSTANCE.isEnabled()) {
                Logger.INSTANCE.logException(5, null, "Error remove account", e);
            }
            // This cast cannot fail, because each of the three types that get past the check above
            // extends Exception.
            callback.onFailure((Exception) e);
        }
    }
}
