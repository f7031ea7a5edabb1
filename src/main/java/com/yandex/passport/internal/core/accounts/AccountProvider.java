package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.helper.BootstrapHelper;

public final class AccountProvider {
    public final AccountsRetriever accountsRetriever;

    public final BootstrapHelper helper;

    public AccountProvider(AccountsRetriever accountsRetriever, BootstrapHelper helper) {
        this.accountsRetriever = accountsRetriever;
        this.helper = helper;
    }

    /**
     * Bootstrapping runs before every snapshot read. Synchronized keeps callers on this provider
     * from reading while another call is still bootstrapping.
     */
    public final synchronized AccountsSnapshot getAccount() {
        helper.ensureBootstrapped();
        return accountsRetriever.getSnapshot();
    }
}
