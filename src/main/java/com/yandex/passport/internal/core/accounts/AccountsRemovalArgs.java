/*
 * Immutable bundle of a uid and five collaborators, set once in the constructor and read through
 * public final fields; note the pairing: environment holds the Clock, account the AccountsUpdater,
 * useCase the user-info use case, and the first parameter j becomes uid.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;

public final class AccountsRemovalArgs {
    public final AccountsUpdater account;
    public final DatabaseHelper database;
    public final Clock environment;
    public final UiLanguageProvider language;
    public final long uid;
    public final GetAllUserInfoUseCase useCase;

    public AccountsRemovalArgs(long j, AccountsUpdater account, Clock clock, GetAllUserInfoUseCase getAllUserInfoUseCase, DatabaseHelper database, UiLanguageProvider uiLanguageProvider) {
        this.uid = j;
        this.account = account;
        this.environment = clock;
        this.useCase = getAllUserInfoUseCase;
        this.database = database;
        this.language = uiLanguageProvider;
    }
}
