/*
 * Serves as one factory class for many bindings that each need exactly one dependency. The index
 * given at construction picks a branch of get. That branch pulls the dependency from
 * dependencyProvider, casts it to the type it expects, and then either wraps it in a new object or
 * returns it. Most branches build a fresh instance on every call. Indices 12, 13 and 15 return the
 * supplied object unchanged after a null check. Index 14 returns a preference data store that is
 * built once and kept in DataStoreModule's static delegate, so all callers share it.
 */
package com.yandex.passport.common.coroutine;

import android.content.ClipboardManager;
import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.analytics.AnalyticsSender;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.analytics.AnalyticsLogger;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.SocialBrowserReporter;
import com.yandex.passport.internal.analytics.AnalyticsCollector;
import com.yandex.passport.internal.authsdk.AuthSdkFacade;
import com.yandex.passport.internal.badges.BadgeFilter;
import com.yandex.passport.internal.clipboard.ClipboardImpl;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.announcing.SelfAnnouncer;
import com.yandex.passport.internal.core.linkage.LinkageRepository;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.di.module.DataStoreModule;
import com.yandex.passport.internal.flags.experiments.ExperimentsFilter;
import com.yandex.passport.internal.flags.experiments.ExperimentsRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.PackageExperimentsFilter;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.LocaleContextHelper;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.BaseUrlDispatcher;
import com.yandex.passport.internal.network.BaseUrlProvider;
import com.yandex.passport.internal.network.backend.requests.ResponseParser;
import com.yandex.passport.internal.network.backend.requests.BackendResponseParser;
import com.yandex.passport.internal.network.backend.requests.UidTrackRequestHandler;
import com.yandex.passport.internal.network.backend.requests.token.TokenResponseHandler;
import com.yandex.passport.internal.network.backend.requests.ExperimentsAnalyticsHandler;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.DisabledChannelsProvider;
import com.yandex.passport.internal.report.AppMetricaReporterWrapper;
import com.yandex.passport.internal.report.CommonParamsProvider;
import com.yandex.passport.internal.report.reporters.ToggleReporter;
import com.yandex.passport.internal.report.reporters.UidTrackReporter;
import com.yandex.passport.internal.storage.datastore.DataStoreManagerImpl;

import io.appmetrica.analytics.IReporterYandex;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;

/** Creates the instance selected by index from its single injected dependency. */
public final class ComponentProvider implements dagger.internal.Factory { public final javax.inject.Provider dependencyProvider; public final int index;

    /**
     * The provider must yield the type that the chosen branch casts to; a mismatch shows up only
     * when get runs, as a ClassCastException, not here.
     */
    public ComponentProvider(javax.inject.Provider provider, int i) {
        this.index = i;
        this.dependencyProvider = provider;
    }

    @Override
    public final Object get() {
        // Every branch assigns this local from the same field, so dependencyProvider is the only
        // source of the dependency and its get runs once per call to this get.
        javax.inject.Provider provider;
        // Dispatch is by the index fixed at construction; each call re-runs the branch, so
        // branches that use new hand out a different object every time.
        switch (index) {
            case 0:
                provider = dependencyProvider;
                // Cast to the concrete class rather than the CoroutineDispatchers interface,
                // because ActivityScopeProvider's constructor takes DefaultCoroutineDispatchers
                // and reads its mainScope field.
                DefaultCoroutineDispatchers dispatchers = (DefaultCoroutineDispatchers) provider.get();
                return new ActivityScopeProvider(dispatchers);
            case 1:
                provider = dependencyProvider;
                // Indices 1 to 5, 23 and 26 all take an AnalyticsSender and differ only in the
                // class they wrap it in.
                AnalyticsSender sender = (AnalyticsSender) provider.get();
                return new AnalyticsTracker(sender);
            case 2:
                provider = dependencyProvider;
                AnalyticsSender sender2 = (AnalyticsSender) provider.get();
                return new AnalyticsLogger(sender2);
            case 3:
                provider = dependencyProvider;
                AnalyticsSender sender3 = (AnalyticsSender) provider.get();
                return new AnalyticsReporter(sender3);
            case 4:
                provider = dependencyProvider;
                AnalyticsSender sender4 = (AnalyticsSender) provider.get();
                return new SocialBrowserReporter(sender4);
            case 5:
                provider = dependencyProvider;
                AnalyticsSender sender5 = (AnalyticsSender) provider.get();
                return new AnalyticsCollector(sender5);
            case 6:
                provider = dependencyProvider;
                com.yandex.passport.internal.core.accounts.AccountProvider accountProvider = (com.yandex.passport.internal.core.accounts.AccountProvider) provider.get();
                return new AuthSdkFacade(accountProvider);
            case 7:
                provider = dependencyProvider;
                // The dependency is declared as the CoroutineDispatchers interface but is cast to
                // DefaultCoroutineDispatchers to read a field directly, so any other
                // implementation throws ClassCastException here.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) provider.get();
                Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
                // BadgeFilter receives the field named mainDispatcher, which
                // DefaultCoroutineDispatchers sets to Dispatchers.IO, not the main-thread context
                // of its mainScope.
                return new BadgeFilter(((DefaultCoroutineDispatchers) coroutineDispatchers).mainDispatcher);
            case 8:
                provider = dependencyProvider;
                ClipboardManager clipboardManager = (ClipboardManager) provider.get();
                return new ClipboardImpl(clipboardManager);
            case 9:
                provider = dependencyProvider;
                Context context = (Context) provider.get();
                return new SelfAnnouncer(context);
            case 10:
                provider = dependencyProvider;
                AccountsUpdater accountsUpdater = (AccountsUpdater) provider.get();
                return new LinkageRepository(accountsUpdater);
            case 11:
                provider = dependencyProvider;
                PassportProperties passportProperties = (PassportProperties) provider.get();
                return new MasterCredentialsProvider(passportProperties);
            case 12:
                provider = dependencyProvider;
                // Pass-through binding: the object comes back as it is, so callers of this index
                // get the exact instance the provider returned, and a null fails at once with the
                // name impl.
                DefaultCoroutineDispatchers impl = (DefaultCoroutineDispatchers) provider.get();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            case 13:
                provider = dependencyProvider;
                // Same pass-through as index 12, here for the ActivityScopeProvider instance.
                ActivityScopeProvider impl2 = (ActivityScopeProvider) provider.get();
                Intrinsics.checkNotNullParameter(impl2, "impl");
                return impl2;
            case 14:
                provider = dependencyProvider;
                // Only the application context is taken from this below, so passing an activity
                // context does not tie the store to that activity.
                Context context2 = (Context) provider.get();
                Intrinsics.checkNotNullParameter(context2, "context");
                h0.c_2 delegate = DataStoreModule.delegate;
                KProperty prop = DataStoreModule.properties[0];
                // Calling getClass acts as a null check: a null delegate throws
                // NullPointerException before any of its fields is read.
                delegate.getClass();
                Intrinsics.checkNotNullParameter(prop, "property");
                // First read happens without the lock, so once the store exists later calls return
                // it without synchronizing.
                PreferenceDataStore ds = delegate.e;
                // Lazily creates the shared data store once, guarded by the delegate's lock.
                if (ds == null) {
                    // Double-checked locking on delegate.d: the second read inside the block keeps
                    // two threads that both saw null from each creating a store.
                    synchronized (delegate.d) {
                        ds = delegate.e;
                        if (ds == null) {
                            Context applicationContext = context2.getApplicationContext();
                            Function1 function1 = delegate.b;
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            // delegate.b is applied to the application context to obtain the
                            // migration list handed to the factory.
                            List migrations = (List) function1.invoke(applicationContext);
                            CoroutineScope scope = delegate.c;
                            h0.b_2 function0 = new h0.b_2(applicationContext, 0, delegate);
                            Intrinsics.checkNotNullParameter(migrations, "migrations");
                            Intrinsics.checkNotNullParameter(scope, "scope");
                            // The null first argument leaves the factory's corruption handler
                            // unset; delegate.c supplies the scope the store runs in, and the
                            // h0.b_2 instance is passed as the final function argument.
                            DataStore dataMigration = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, (kotlin.jvm.functions.Function0) function0);
                            // Stored on the static delegate before the lock is released, so every
                            // later call, from any instance of this factory, returns this same
                            // store.
                            delegate.e = (PreferenceDataStore) dataMigration;
                        }
                        // Read again after the possible write, so both the thread that created the
                        // store and a thread that lost the race return the stored value;
                        // checkNotNull asserts that it is set.
                        ds = delegate.e;
                        Intrinsics.checkNotNull(ds);
                    }
                }
                return ds;
            case 15:
                provider = dependencyProvider;
                // Same pass-through pattern for DataStoreManagerImpl, with the null check naming
                // dataStoreManagerImpl.
                DataStoreManagerImpl dataStoreManagerImpl = (DataStoreManagerImpl) provider.get();
                Intrinsics.checkNotNullParameter(dataStoreManagerImpl, "dataStoreManagerImpl");
                return dataStoreManagerImpl;
            case 16:
                provider = dependencyProvider;
                FlagRepository flagRepository = (FlagRepository) provider.get();
                return new com.yandex.passport.internal.features.ReportFeature(flagRepository);
            case 17:
                provider = dependencyProvider;
                PackageExperimentsFilter packageExperimentsFilter = (PackageExperimentsFilter) provider.get();
                return new ExperimentsFilter(packageExperimentsFilter);
            case 18:
                provider = dependencyProvider;
                Context context3 = (Context) provider.get();
                return new ExperimentsOverrides(context3);
            case 19:
                provider = dependencyProvider;
                ToggleReporter toggleReporter = (ToggleReporter) provider.get();
                return new ExperimentsRepository(toggleReporter);
            case 20:
                provider = dependencyProvider;
                PassportProperties passportProperties2 = (PassportProperties) provider.get();
                return new LocaleContextHelper(passportProperties2);
            case 21:
                provider = dependencyProvider;
                BaseUrlDispatcher baseUrlDispatcher = (BaseUrlDispatcher) provider.get();
                return new BaseUrlProvider(baseUrlDispatcher);
            case 22:
                provider = dependencyProvider;
                UidTrackReporter uidTrackReporter = (UidTrackReporter) provider.get();
                return new UidTrackRequestHandler(uidTrackReporter);
            case 23:
                provider = dependencyProvider;
                AnalyticsSender sender6 = (AnalyticsSender) provider.get();
                return new ExperimentsAnalyticsHandler(sender6);
            case 24:
                provider = dependencyProvider;
                // Indices 24 and 25 both take a Clock and wrap it in different parser classes.
                Clock clock = (Clock) provider.get();
                return new BackendResponseParser(clock);
            case 25:
                provider = dependencyProvider;
                Clock clock2 = (Clock) provider.get();
                return new ResponseParser(clock2);
            case 26:
                provider = dependencyProvider;
                AnalyticsSender sender7 = (AnalyticsSender) provider.get();
                return new TokenResponseHandler(sender7);
            case 27:
                provider = dependencyProvider;
                Context context4 = (Context) provider.get();
                return new DisabledChannelsProvider(context4);
            case 28:
                provider = dependencyProvider;
                ContextUtils contextUtils = (ContextUtils) provider.get();
                return new CommonParamsProvider(contextUtils);
            // Any index outside 0 to 28 ends here, with no range check; for example, 29 and -1
            // both treat the dependency as an IReporterYandex.
            default:
                provider = dependencyProvider;
                IReporterYandex appMetricaReporter = (IReporterYandex) provider.get();
                return new AppMetricaReporterWrapper(appMetricaReporter);
        }
    }
}
