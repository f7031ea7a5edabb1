package com.yandex.passport.internal.authsdk;

import com.yandex.passport.internal.core.accounts.AccountProvider;

/** The accounts the third-party authorization screens offer. */
public final class AuthSdkFacade {
    public final AccountProvider accountProvider;

    public AuthSdkFacade(AccountProvider accountProvider) {
        this.accountProvider = accountProvider;
    }
}
