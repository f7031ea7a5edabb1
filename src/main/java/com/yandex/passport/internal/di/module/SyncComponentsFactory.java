/*
 * Builds sync-related components from two providers selected by id. Id 0 gives an AccountProvider
 * built from an AccountsRetriever and a BootstrapHelper, and any other id gives a SyncHelper built
 * from a Context, a string-resource authority, a fixed duration and a Clock.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.R;
import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.sync.SyncHelper;
import com.yandex.passport.internal.helper.BootstrapHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
import time.TimeUtil;

// Builds one of the module's dependencies, selected by id.
public final class SyncComponentsFactory implements Factory {
    public final int id;
    public final AccountsModule module;
    /**
     * Holds an AccountsRetriever for id 0 and a Context otherwise; second holds a BootstrapHelper
     * or a Clock, in the same way.
     */
    public final Provider first;
    public final Provider second;

    public SyncComponentsFactory(AccountsModule module, Provider first, Provider second, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    /**
     * Id 0 yields an AccountProvider and every other id yields a SyncHelper. Each call builds a
     * new instance.
     */
    @Override
    public final Object get() {
        int id = this.id;
        AccountsModule module = this.module;
        Provider second = this.second;
        Provider first = this.first;
        switch (id) {
            case 0:
                AccountsRetriever accountsRetriever = (AccountsRetriever) first.get();
                BootstrapHelper bootstrapHelper = (BootstrapHelper) second.get();
                // Throws NullPointerException if no module was given; the module is not otherwise
                // used.
                module.getClass();
                return new AccountProvider(accountsRetriever, bootstrapHelper);
            default:
                Context context = (Context) first.get();
                Clock clock = (Clock) second.get();
                module.getClass();
                // The authority comes from a string resource, so it is resolved against the
                // provided Context's resources on each call.
                String authority = context.getString(R.string.passport_sync_adapter_content_authority);
                // The duration uses the same TimeUtil.duration arguments as AccountsRemovalArgs in
                // UtilsFactory; the two values stay equal only if both call sites are edited
                // together.
                return new SyncHelper(context, authority, TimeUtil.duration(24, 0, 0, 14), clock);
        }
    }
}
