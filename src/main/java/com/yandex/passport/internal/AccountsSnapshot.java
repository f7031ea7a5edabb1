/*
 * Builds each stored row into an account once, at construction, and keeps the rows together with
 * the accounts that came out, in row order. The uid and name lookups scan the accounts and return
 * the first match or null. Several getters simply forward to those two lookups. getAccountBuilder
 * searches the raw rows instead, so it also finds a row whose account could not be built. Equality
 * and the hash look only at the built accounts.
 */
package com.yandex.passport.internal;

import android.accounts.Account;

import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored account rows read at one moment, and the accounts they hold (rows that give no
 * account are left out of the accounts).
 */
public final class AccountsSnapshot {
    public final List<AccountBuilder> rows;
    public final ArrayList<PassportAccount> accounts;

    public AccountsSnapshot(List<AccountBuilder> rows) {
        this.rows = rows;
        this.accounts = new ArrayList<>();
        for (AccountBuilder row : rows) {
            PassportAccount account = row.build();
            if (account != null) {
                accounts.add(account);
            }
        }
    }

    public ArrayList<PassportAccount> getAccounts() {
        return accounts;
    }

    public ArrayList<PassportAccount> getAccountList() {
        return accounts;
    }

    public PassportAccount findByUid(Uid uid) {
        for (PassportAccount account : accounts) {
            if (account.uid.equals(uid)) {
                return account;
            }
        }
        return null;
    }

    public PassportAccount findAccount(Uid uid) {
        return findByUid(uid);
    }

    public PassportAccount getAccountByUid(Uid uid) {
        return findByUid(uid);
    }

    public PassportAccount getAccount(Uid uid) {
        return findByUid(uid);
    }

    public PassportAccount findByName(String name) {
        for (PassportAccount account : accounts) {
            if (account.name.equals(name)) {
                return account;
            }
        }
        return null;
    }

    public PassportAccount getAccountByName(String name) {
        return findByName(name);
    }

    /** The stored row behind a system account, or null. */
    public AccountBuilder getAccountBuilder(Account account) {
        for (AccountBuilder row : rows) {
            // account.name is the receiver, so a row with a null name is just skipped.
            if (account.name.equals(row.name)) {
                return row;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // Two snapshots with the same accounts in the same order are equal even when their rows
        // differ, for example when one of them has an extra unreadable row.
        return this == obj || (obj instanceof AccountsSnapshot && accounts.equals(((AccountsSnapshot) obj).accounts));
    }

    @Override
    public int hashCode() {
        return accounts.hashCode();
    }
}
