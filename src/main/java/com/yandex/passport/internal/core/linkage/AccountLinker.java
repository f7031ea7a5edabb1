package com.yandex.passport.internal.core.linkage;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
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
}
