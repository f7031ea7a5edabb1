/*
 * Builds analytics identity objects. Id 0 yields an IdentifiersProvider from a Context and
 * coroutine scopes and dispatchers, and any other id yields an AnalyticsHelper whose second
 * provider must supply an IdentifiersProvider, such as one built with id 0. Provider types change
 * with id, so a wrong pairing fails with ClassCastException in get(), and each call returns a new
 * instance.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.analytics.IdentifiersProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.internal.properties.PassportProperties;

import javax.inject.Provider;
import dagger.internal.Factory;

// Builds one of the module's dependencies, selected by id.
public final class AnalyticsFactory implements Factory {
    public final int id;
    public final AccountsModule module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public AnalyticsFactory(AccountsModule module, Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        int id = this.id;
        AccountsModule module = this.module;
        Provider third = this.third;
        Provider second = this.second;
        Provider first = this.first;
        switch (id) {
            case 0:
                Context context = (Context) first.get();
                CoroutineScopes coroutineScopes = (CoroutineScopes) second.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) third.get();
                // Throws NullPointerException if module is null; the module contributes nothing
                // else to the result.
                module.getClass();
                return new IdentifiersProvider(context, coroutineScopes, coroutineDispatchers);
            default:
                Context context2 = (Context) first.get();
                IdentifiersProvider identifiersProvider = (IdentifiersProvider) second.get();
                PassportProperties passportProperties = (PassportProperties) third.get();
                module.getClass();
                // Only the analyticsData and analyticsOptions fields of PassportProperties are
                // handed on, not the whole properties object.
                return new AnalyticsHelper(context2, identifiersProvider, passportProperties.analyticsData, passportProperties.analyticsOptions);
        }
    }
}
