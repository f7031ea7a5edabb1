/*
 * Immutable value holder pairing an Android Account with an Environment, with value-based equals,
 * hashCode and toString, so two holders with equal account and environment compare equal.
 */
package com.yandex.passport.internal.usecase;

import android.accounts.Account;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class AccountEnvironmentParams {
    /**
     * Both arguments pass through checkNotNullParameter before they are stored, and hashCode below
     * reads both fields with no null guard.
     */
    public AccountEnvironmentParams(Account account, Environment environment) {
        super();
        CommonUtilsKt.checkNotNullParameter(account, "account");
        CommonUtilsKt.checkNotNullParameter(environment, "environment");
        this.account = account;
        this.environment = environment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountEnvironmentParams)) {
            return false;
        }
        AccountEnvironmentParams accountEnvironmentParams = (AccountEnvironmentParams) obj;
        return CommonUtilsKt.areEqual(this.account, accountEnvironmentParams.account) && CommonUtilsKt.areEqual(this.environment, accountEnvironmentParams.environment);
    }

    public final int hashCode() {
        // The account hash times 31, plus the environment's numeric id. For an account hash of 10
        // and an id of 1, this gives 311.
        return (this.account.hashCode() * 31) + this.environment.id;
    }

    public final String toString() {
        return "Params(account=" + this.account + ", environment=" + this.environment + ")";
    }

    public final Account account;
    public final Environment environment;
}
