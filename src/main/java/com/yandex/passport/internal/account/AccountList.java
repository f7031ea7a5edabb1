package com.yandex.passport.internal.account;

import com.yandex.passport.internal.PassportAccount;

import java.util.List;

/**
 * The accounts a login may offer: those of the stored ones that the login's filter let through,
 * in the order they were read.
 */
public final class AccountList {
    public final List<PassportAccount> accounts;

    public AccountList(List<PassportAccount> accounts) {
        this.accounts = accounts;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AccountList && accounts.equals(((AccountList) other).accounts));
    }

    @Override
    public int hashCode() {
        return accounts.hashCode();
    }

    @Override
    public String toString() {
        return "AccountList(accounts=" + accounts + ')';
    }
}
