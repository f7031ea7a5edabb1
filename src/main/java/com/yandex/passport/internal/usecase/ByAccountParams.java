/*
 * Wraps an Android Account as use-case parameters, with equality, hash and text form all passed on
 * to that account.
 */
package com.yandex.passport.internal.usecase;

import android.accounts.Account;
import app.params.BaseParams;
import app.util.CommonUtilsKt;

public final class ByAccountParams extends BaseParams {
    public final Account account;

    public ByAccountParams(Account account) {
        super();
        CommonUtilsKt.checkParameterNotNull(account, "account");
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByAccountParams)) {
            return false;
        }
        ByAccountParams byAccount = (ByAccountParams) obj;

        // Two instances are equal exactly when their accounts are equal, and
        // android.accounts.Account compares by name and type.
        if (!CommonUtilsKt.safeEquals(account, byAccount.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return account.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as ByAccount(account=...) using the account's own toString.
        return "ByAccount(account=" + account + ')';
    }
}
