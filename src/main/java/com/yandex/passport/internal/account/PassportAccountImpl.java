/*
 * Gives the host an immutable value object for an account. Equality and hashing cover all five
 * fields, so two views of the same uid with different display names or logins are unequal. Only
 * the uid must be non-null; the other four fields may be null, which equals, hashCode and toString
 * tolerate.
 */
package com.yandex.passport.internal.account;

import android.accounts.Account;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.PassportAccount;
import com.yandex.passport.internal.entities.Uid;

import java.util.Objects;

/**
 * The host's view of a stored account (internal.PassportAccount.toAccountInfo): uid, shown name,
 * login, system account entry and kind; no token.
 */
public final class PassportAccountImpl implements PassportAccount {
    public final Uid uid;
    public final String primaryDisplayName;
    public final String login;
    public final Account androidAccount;
    public final AccountType accountType;

    public PassportAccountImpl(Uid uid, String primaryDisplayName, String login, Account androidAccount, AccountType accountType) {
        // A null uid fails here with a NullPointerException whose message is "uid". This check is
        // also what lets equals call uid.equals without its own null test.
        this.uid = Objects.requireNonNull(uid, "uid");
        this.primaryDisplayName = primaryDisplayName;
        this.login = login;
        this.androidAccount = androidAccount;
        this.accountType = accountType;
    }

    public Uid getUid() {
        return uid;
    }

    public String getPrimaryDisplayName() {
        return primaryDisplayName;
    }

    public Account getAndroidAccount() {
        return androidAccount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassportAccountImpl)) {
            return false;
        }
        PassportAccountImpl that = (PassportAccountImpl) other;
        // uid is compared directly because it is known to be non-null. The other references go
        // through Objects.equals, so two nulls count as equal. accountType is compared by
        // identity.
        return uid.equals(that.uid) && Objects.equals(primaryDisplayName, that.primaryDisplayName)
                && Objects.equals(login, that.login) && Objects.equals(androidAccount, that.androidAccount)
                && accountType == that.accountType;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal accounts always give equal hash
        // codes.
        return Objects.hash(uid, primaryDisplayName, login, androidAccount, accountType);
    }

    @Override
    public String toString() {
        return "PassportAccountImpl(uid=" + uid + ", primaryDisplayName=" + primaryDisplayName + ", login=" + login
                + ", androidAccount=" + androidAccount + ", accountType=" + accountType + ')';
    }
}
