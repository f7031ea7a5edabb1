/*
 * Builds an InternalProviderHelper on demand from fifteen injected providers. Each get() calls
 * every provider once, casts each value to the helper's matching parameter type and passes them in
 * the helper's constructor order. Each call creates a new helper. Only kind 0 is built; any other
 * kind makes get() throw before any provider is asked.
 */
package com.yandex.passport.internal.provider;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.linkage.AccountLinker;
import com.yandex.passport.internal.core.linkage.LinkageCandidateFinder;
import com.yandex.passport.internal.core.tokens.ClientTokenDropper;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.helper.AccountsHelper;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.push.PushSubscriptionHelper;
import com.yandex.passport.internal.push.PushSubscriptionStarter;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.util.ApplicationInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds, for kind 0, the InternalProviderHelper from its fifteen providers in constructor order.
 */
public final class InternalProviderFactory implements Factory {
    /**
     * The providers are kept in constructor-argument order: index i feeds the helper's parameter
     * i, so reordering the constructor's arguments breaks the casts in get().
     */
    private final Provider[] providers;
    /**
     * Selects what get() builds; only 0 is supported.
     */
    private final int kind;

    public InternalProviderFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4,
            Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10,
            Provider p11, Provider p12, Provider p13, Provider p14, int kind) {
        this.providers = new Provider[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14};
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A kind of 1, for example, fails here with IllegalStateException, and no provider is
        // called.
        if (kind != 0) {
            throw new IllegalStateException("InternalProviderFactory kind " + kind + " is not built here");
        }
        Provider[] p = providers;
        // The casts are checked only at runtime, so a provider at the wrong index gives a
        // ClassCastException. The last value may be null, because the helper's pushToken parameter
        // is a nullable String.
        return new InternalProviderHelper(
                (PreferenceStorage) p[0].get(),
                (AccountProvider) p[1].get(),
                (AccountsUpdater) p[2].get(),
                (ClientsByEnvironment) p[3].get(),
                (EventReporter) p[4].get(),
                (ClientTokenDropper) p[5].get(),
                (PushSubscriptionHelper) p[6].get(),
                (PushSubscriptionStarter) p[7].get(),
                (LinkageCandidateFinder) p[8].get(),
                (AccountLinker) p[9].get(),
                (ApplicationInfoHelper) p[10].get(),
                (AuthUrlProvider) p[11].get(),
                (AccountsHelper) p[12].get(),
                (ExperimentsOverrides) p[13].get(),
                (String) p[14].get());
    }
}
