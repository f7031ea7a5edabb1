/*
 * Result of LoadAccountsUseCase: the full accounts snapshot, the accounts that passed the login
 * filter, and the login properties used. Only loginProperties is null-checked. equals compares all
 * three fields with safeEquals, and hashCode combines them as (snapshot hash * 31 + accounts hash)
 * * 31 + properties hash.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.account.AccountList;
import com.yandex.passport.internal.properties.LoginProperties;
import app.util.CommonUtilsKt;

public final class LoadedAccounts {
    public final AccountsSnapshot accountsSnapshot;
    public final AccountList relevantAccounts;
    public final LoginProperties loginProperties;

    /**
     * The parameter named allAccounts is stored as relevantAccounts. LoadAccountsUseCase passes
     * its already-filtered list here.
     */
    public LoadedAccounts(AccountsSnapshot accountsSnapshot, AccountList allAccounts, LoginProperties loginProperties) {
        CommonUtilsKt.checkParameterNotNull(loginProperties, "loginProperties");
        this.accountsSnapshot = accountsSnapshot;
        this.relevantAccounts = allAccounts;
        this.loginProperties = loginProperties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedAccounts)) {
            return false;
        }
        LoadedAccounts other = (LoadedAccounts) o;
        AccountsSnapshot accountsSnapshot = other.accountsSnapshot;
        if (!CommonUtilsKt.safeEquals(this.accountsSnapshot, accountsSnapshot)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.relevantAccounts, other.relevantAccounts)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.loginProperties, other.loginProperties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.accountsSnapshot.hashCode() * 31;
        int hash2 = (this.relevantAccounts.hashCode() + hash) * 31;
        return this.loginProperties.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // The text starts with a "Loaded(" prefix rather than the class name.
        return "Loaded(accountsSnapshot=" + this.accountsSnapshot + ", relevantAccounts=" + this.relevantAccounts + ", loginProperties=" + this.loginProperties + ")";
    }
}
