/*
 * One dagger factory class serves thirty kinds of object, selected by the index fixed at
 * construction. What the two providers must supply depends on that index. For 0 to 7, each case
 * casts them to its own pair of types. For 8 to 29, the first provider must yield a
 * BaseUrlProvider and the second a UrlDispatcher. The casts are unchecked, so a mismatched
 * provider fails with a ClassCastException only when get() runs.
 */
package com.yandex.passport.internal;

import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.common.ApplicationDetailsImpl;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.MasterTokenEncrypter;
import com.yandex.passport.internal.core.linkage.LinkageCandidateFinder;
import com.yandex.passport.internal.core.sync.SyncAdapter;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.network.BaseUrlProvider;
import com.yandex.passport.internal.network.UrlDispatcher;
import com.yandex.passport.internal.core.tokens.MasterTokenTombstoneManagerImpl;
import com.yandex.passport.internal.network.backend.requests.AccountInfoRequest;
import com.yandex.passport.internal.network.backend.requests.AuthRequestExecutor;
import com.yandex.passport.internal.network.backend.requests.BackendCallRequestFactory;
import com.yandex.passport.internal.network.backend.requests.RequestFactory2;
import com.yandex.passport.internal.network.backend.requests.BadgesRequestFactory;
import com.yandex.passport.internal.network.backend.requests.CheckLinkageRequestFactory;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequestFactory;
import com.yandex.passport.internal.network.backend.requests.DisableAuthByXTokenBackend;
import com.yandex.passport.internal.network.backend.requests.DispatchRequestExecutor;
import com.yandex.passport.internal.network.backend.requests.EntityResultParser;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.TrackGetBackendRequest;
import com.yandex.passport.internal.network.backend.requests.GetTrackFromMagicRequestFactory;
import com.yandex.passport.internal.network.backend.requests.MetricaEventReporter;
import com.yandex.passport.internal.network.backend.requests.NotificationDismiss;
import com.yandex.passport.internal.network.backend.requests.RegisterFailedResult;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ServerTimeSource;
import com.yandex.passport.internal.network.backend.requests.SubmitRequestExecutor;
import com.yandex.passport.internal.network.backend.requests.UserInfoBackendRequestFactory;
import com.yandex.passport.internal.sloth.performers.SavedExperiments;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.storage.datastore.DataStoreManagerImpl;

import javax.inject.Provider;

/**
 * Builds, per index, one of the SDK's objects made from two dependencies: a few core helpers
 * (0-7) and the request factories of the backend requests (8-29), each from the request creator
 * (base URLs) and the common backend query. Every get() builds a new object; the component wraps
 * the ones it keeps in a scoped provider.
 */
public final class ArgsFactory implements dagger.internal.Factory {
    /**
     * This provider supplies the first argument, or the base URLs for indexes 8 to 29. It is asked
     * again on every get().
     */
    public final Provider firstProvider;
    /**
     * This provider supplies the second argument, or the UrlDispatcher query for indexes 8 to 29.
     * It is asked again on every get().
     */
    public final Provider secondProvider;
    /**
     * The index never changes, so one instance always builds the same kind of object.
     */
    public final int index;

    /**
     * The constructor checks nothing. An out-of-range index or mismatched providers show up only
     * at the first get().
     */
    public ArgsFactory(Provider firstProvider, Provider secondProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        // Each case calls the providers itself, so a provider is asked only when that case needs
        // it. Case 0 reads only the first provider.
        switch (index) {
            case 0:
                // The locale helper is the second dependency; the utilities read the language
                // from the context's configuration.
                return new ContextUtils((Context) firstProvider.get());
            case 1:
                // The second provider must yield PassportProperties.
                return new ApplicationDetailsImpl((Context) firstProvider.get(), (com.yandex.passport.internal.properties.PassportProperties) secondProvider.get());
            case 2:
                return new MasterTokenEncrypter((Context) firstProvider.get(), (PreferenceStorage) secondProvider.get());
            case 3:
                return new LinkageCandidateFinder((AccountsRetriever) firstProvider.get(), (Clock) secondProvider.get());
            case 4:
                return new SyncAdapter((Context) firstProvider.get(), (AccountSynchronizer) secondProvider.get());
            case 5:
                // Only the result of getAll() is passed on, and it is read at the moment this
                // object is built.
                return new SavedExperiments(((ExperimentsOverrides) firstProvider.get()).getAll(), (FlagRepository) secondProvider.get());
            case 6:
                return new AccountLastActionHelper((DatabaseHelper) firstProvider.get(), (Clock) secondProvider.get());
            case 7:
                // The first provider must yield the concrete DataStoreManagerImpl, not just any
                // store.
                return new MasterTokenTombstoneManagerImpl((DataStoreManagerImpl) firstProvider.get(), (ApplicationDetailsProvider) secondProvider.get());
            case 8:
                // From here on, every case passes the same pair to a constructor, base URLs first
                // and query second, through the two helpers below.
                return new AuthRequestExecutor(baseUrls(), query());
            case 9:
                return new ExperimentsRequestFactory(baseUrls(), query());
            case 10:
                return new CheckLinkageRequestFactory(baseUrls(), query());
            case 11:
                return new AccountInfoRequest(baseUrls(), query());
            case 12:
                return new CountrySuggestionRequestFactory(baseUrls(), query());
            case 13:
                return new UserInfoBackendRequestFactory(baseUrls(), query());
            case 14:
                return new SubmitRequestExecutor(baseUrls(), query());
            case 15:
                return new DisableAuthByXTokenBackend(baseUrls(), query());
            case 16:
                return new ServerTimeSource(baseUrls(), query());
            case 17:
                return new BadgesRequestFactory(baseUrls(), query());
            case 18:
                return new GetChallengeRequestFactory(baseUrls(), query());
            case 19:
                return new EntityResultParser(baseUrls(), query());
            case 20:
                return new ExperimentsRequestFactory(baseUrls(), query());
            case 21:
                return new NotificationDismiss(baseUrls(), query());
            case 22:
                return new RequestFactory2(baseUrls(), query());
            case 23:
                return new DispatchRequestExecutor(baseUrls(), query());
            case 24:
                return new RegisterFailedResult(baseUrls(), query());
            case 25:
                return new MetricaEventReporter(baseUrls(), query());
            case 26:
                return new GetTrackFromMagicRequestFactory(baseUrls(), query());
            case 27:
                return new TrackGetBackendRequest(baseUrls(), query());
            case 28:
                return new UserInfoBackendRequestFactory(baseUrls(), query());
            case 29:
                return new BackendCallRequestFactory(baseUrls(), query());
            // An index outside 0 to 29 is a wiring error. It surfaces when get() is called, not at
            // construction.
            default:
                throw new AssertionError(index);
        }
    }

    /**
     * Casts the first provider's value. This is valid only for indexes 8 to 29.
     */
    private BaseUrlProvider baseUrls() {
        return (BaseUrlProvider) firstProvider.get();
    }

    /**
     * Casts the second provider's value. This is valid only for indexes 8 to 29.
     */
    private UrlDispatcher query() {
        return (UrlDispatcher) secondProvider.get();
    }
}
