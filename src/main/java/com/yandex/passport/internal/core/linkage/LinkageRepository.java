package com.yandex.passport.internal.core.linkage;

import com.yandex.passport.internal.core.accounts.AccountsUpdater;

/** Where the linkage state of the accounts is kept: in the accounts themselves. */
public final class LinkageRepository {
    public final AccountsUpdater accountsUpdater;

    public LinkageRepository(AccountsUpdater accountsUpdater) {
        this.accountsUpdater = accountsUpdater;
    }
}
