package com.yandex.passport.internal.upgrader;

import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenRequest;

/** Asks the backend to upgrade an account (complete its registration). */
public final class AccountUpgrader {
    public final AccountProvider accountProvider;
    public final UsingMasterTokenRequest request;
    public final ContextUtils contextUtils;

    public AccountUpgrader(AccountProvider accountProvider, UsingMasterTokenRequest request, ContextUtils contextUtils) {
        this.accountProvider = accountProvider;
        this.request = request;
        this.contextUtils = contextUtils;
    }
}
