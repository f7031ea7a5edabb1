/*
 * Reports an account operation's outcome: plain success, or failure with its exception.
 */
package com.yandex.passport.internal.core.accounts;

public interface AccountCallback {
    void onFailure(Exception exception);
    void onSuccess();
}
