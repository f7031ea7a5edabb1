/*
 * Returns the current accounts snapshot, making sure bootstrap has run first. The three alias
 * methods all delegate to getAccount.
 */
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

    /** The snapshot under the names the use cases and screens read it by. */
    public final AccountsSnapshot getAccounts() {
        return getAccount();
    }

    public final AccountsSnapshot getSnapshot() {
        return getAccount();
    }

    public final AccountsSnapshot retrieve() {
        return getAccount();
    }

    /**
     * Synchronized, so concurrent callers of any alias bootstrap and read the snapshot one at a
     * time.
     */
    public final synchronized AccountsSnapshot getAccount() {
        // This runs before the snapshot read, so the retriever is never queried before the
        // helper's bootstrap step.
        helper.ensureBootstrapped();
        return accountsRetriever.getSnapshot();
    }
}
