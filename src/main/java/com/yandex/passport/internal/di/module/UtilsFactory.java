/*
 * Builds two account-management helpers from five providers selected by id. Id 0 gives an
 * ApplicationInfoHelper that takes the package name, PackageManager and ContentResolver from the
 * provided Context. Any other id gives an AccountsRemovalArgs that bundles an AccountsUpdater,
 * Clock, user-info use case, database helper and UI language provider with a fixed duration.
 * Provider types differ per id, so wiring one id with the other's providers fails at the casts.
 * Each get() reads all five providers and returns a new object.
 */
package com.yandex.passport.internal.di.module;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsRemovalArgs;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AccountsUpdater2;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;
import com.yandex.passport.internal.util.ApplicationInfoHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
import time.TimeUtil;

// Builds one of the module's dependencies, selected by id.
public final class UtilsFactory implements Factory {
    public final int id;
    public final AccountsModule module;
    /**
     * Context for id 0 and AccountsUpdater otherwise; the remaining providers likewise change type
     * with id.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;

    public UtilsFactory(AccountsModule module, Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        int id = this.id;
        AccountsModule module = this.module;
        Provider fifth = this.fifth;
        Provider fourth = this.fourth;
        Provider third = this.third;
        Provider second = this.second;
        Provider first = this.first;
        switch (id) {
            case 0:
                Context context = (Context) first.get();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) second.get();
                AccountsUpdater2 accountsUpdater2 = (AccountsUpdater2) third.get();
                AccountProvider accountProvider = (AccountProvider) fourth.get();
                ExperimentsHolder experimentsHolder = (ExperimentsHolder) fifth.get();
                // Throws NullPointerException if module is null, before the helper is built.
                module.getClass();
                // Package name, PackageManager and ContentResolver all come from the same Context,
                // so the helper describes the application that Context belongs to.
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                ContentResolver contentResolver = context.getContentResolver();
                return new ApplicationInfoHelper(packageName, packageManager, contentResolver, analyticsHelper, accountsUpdater2, accountProvider, experimentsHolder);
            default:
                AccountsUpdater accountsUpdater = (AccountsUpdater) first.get();
                Clock clock = (Clock) second.get();
                GetAllUserInfoUseCase getAllUserInfoUseCase = (GetAllUserInfoUseCase) third.get();
                DatabaseHelper databaseHelper = (DatabaseHelper) fourth.get();
                UiLanguageProvider uiLanguageProvider = (UiLanguageProvider) fifth.get();
                module.getClass();
                // The duration is built exactly like the one passed to SyncHelper in
                // SyncComponentsFactory.
                return new AccountsRemovalArgs(TimeUtil.duration(24, 0, 0, 14), accountsUpdater, clock, getAllUserInfoUseCase, databaseHelper, uiLanguageProvider);
        }
    }
}
