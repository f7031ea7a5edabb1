/*
 * Adds an AccountProvider and a Function0, stored exactly as given, to the task list,
 * ProgressHolder and ProgressState inherited from BaseInteraction; it declares no methods.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.core.accounts.AccountProvider;

public final class AccountsInteraction extends BaseInteraction {
    public final AccountProvider accountsHelper;
    public final kotlin.jvm.functions.Function0 timeSource;

    public AccountsInteraction(AccountProvider accountProvider, kotlin.jvm.functions.Function0 switchCallback) {
        this.accountsHelper = accountProvider;
        this.timeSource = switchCallback;
    }
}
