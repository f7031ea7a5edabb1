package com.yandex.passport.internal.core.linkage;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;

/** Links accounts on the backend and records the result in the accounts. */
public final class AccountLinker {
    public final AccountProvider accountProvider;
    public final AccountsUpdater accountsUpdater;
    public final ClientsByEnvironment clientsByEnvironment;

    public AccountLinker(AccountProvider accountProvider, AccountsUpdater accountsUpdater, ClientsByEnvironment clientsByEnvironment) {
        this.accountProvider = accountProvider;
        this.accountsUpdater = accountsUpdater;
        this.clientsByEnvironment = clientsByEnvironment;
    }

    /**
     * Gives each of the two stored accounts the other's uid (each keeps its name, token, user info
     * and stash) and saves both rows; a uid that no stored account has throws NoAccountException.
     */
    public final void swap(Uid uid1, Uid uid2) throws NoAccountException {
        AccountsSnapshot snapshot = accountProvider.getAccount();
        PassportAccount first = snapshot.findByUid(uid1);
        if (first == null) {
            throw new NoAccountException(uid1);
        }
        PassportAccount second = snapshot.findByUid(uid2);
        if (second == null) {
            throw new NoAccountException(uid2);
        }
        accountsUpdater.accountManagerHelper.saveAccountRow(new PassportAccount(first.name, uid2, first.masterToken, first.userInfo, first.stash).toBuilder());
        accountsUpdater.accountManagerHelper.saveAccountRow(new PassportAccount(second.name, uid1, second.masterToken, second.userInfo, second.stash).toBuilder());
    }
}
