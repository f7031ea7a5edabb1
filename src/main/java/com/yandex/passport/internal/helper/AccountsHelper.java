package com.yandex.passport.internal.helper;

import android.content.Context;

import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;

/** The stored accounts for the screens that list them. */
public final class AccountsHelper {
    public final Context context;
    public final ClientsByEnvironment clientsByEnvironment;
    public final AccountProvider accountProvider;

    public AccountsHelper(Context context, ClientsByEnvironment clientsByEnvironment, AccountProvider accountProvider) {
        this.context = context;
        this.clientsByEnvironment = clientsByEnvironment;
        this.accountProvider = accountProvider;
    }

    public final AccountsSnapshot getSnapshot() {
        return accountProvider.getAccount();
    }
}
