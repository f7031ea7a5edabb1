/*
 * Builds one of four objects, each needing ten dependencies, on each get call, chosen by the
 * switchId fixed at construction. Each branch reads all ten stored providers, casts each result to
 * the matching constructor parameter type and passes it straight through, so the providers must be
 * supplied in exactly the order the chosen constructor declares. Nothing is cached: every call
 * constructs a new object and asks each provider again.
 */
package com.yandex.passport.internal.account;

import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.IdentifiersProvider;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.database.ClientTokenDao;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.network.AuthApiClient;
import com.yandex.passport.internal.network.backend.requests.ExperimentsBackendRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.network.backend.requests.SignInFinished;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushHandler;
import com.yandex.passport.internal.push.PushSubscriptionHelper;
import com.yandex.passport.internal.push.PushSubscriptionStarter;
import com.yandex.passport.internal.report.reporters.AuthStateReporter;
import com.yandex.passport.internal.report.reporters.ExternalAnalyticsReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.report.reporters.UidTrackReporter;
import com.yandex.passport.internal.report.reporters.UserEventReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.GetClientTokenUseCase;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsDependencyFactory implements Factory {
    /**
     * Ids 0, 1 and 2 pick LoginController, AuthUrlProvider and PushSubscriptionHelper; any other
     * value, negatives included, builds GetClientTokenUseCase.
     */
    public final int switchId;
    /**
     * These providers are positional, and their meaning depends on switchId. For id 0,
     * firstProvider must yield ClientsByEnvironment and tenthProvider
     * FetchAndSaveMasterAccountUseCase; for id 2, firstProvider must yield a Context. A wrong type
     * surfaces as a ClassCastException in get, not when the factory is built.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider tenthProvider;

    /**
     * Stores the ten providers and the id without calling any provider.
     */
    public AccountsDependencyFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, int i) {
        this.switchId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
        this.tenthProvider = provider10;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // LoginController is the type whose login method AccountSuspendContinuation
                // re-enters when a login coroutine resumes.
                return new LoginController((ClientsByEnvironment) this.firstProvider.get(), (AccountsSaver) this.secondProvider.get(), (PassportProperties) this.thirdProvider.get(), (DatabaseHelper) this.fourthProvider.get(), (TokenActionReporter) this.fifthProvider.get(), (AuthApiClient) this.sixthProvider.get(), (AuthorizeByPasswordUseCase) this.seventhProvider.get(), (FetchMasterAccountUseCase) this.eighthProvider.get(), (GetSuggestedLanguageUseCase) this.ninthProvider.get(), (FetchAndSaveMasterAccountUseCase) this.tenthProvider.get());
            case 1:
                // AuthUrlProvider takes AccountProvider first, while PushSubscriptionHelper takes
                // it second, so the same provider cannot sit in the same slot for both ids.
                return new AuthUrlProvider((AccountProvider) this.firstProvider.get(), (ClientsByEnvironment) this.secondProvider.get(), (AccountSynchronizer) this.thirdProvider.get(), (PreferenceStorage) this.fourthProvider.get(), (Clock) this.fifthProvider.get(), (ContextUtils) this.sixthProvider.get(), (ExperimentsRequest) this.seventhProvider.get(), (AuthStateReporter) this.eighthProvider.get(), (ExternalAnalyticsReporter) this.ninthProvider.get(), (UidTrackReporter) this.tenthProvider.get());
            case 2:
                return new PushSubscriptionHelper((Context) this.firstProvider.get(), (AccountProvider) this.secondProvider.get(), (EventReporter) this.thirdProvider.get(), (UserEventReporter) this.fourthProvider.get(), (IdentifiersProvider) this.fifthProvider.get(), (ApplicationDetailsProvider) this.sixthProvider.get(), (PushHandler) this.seventhProvider.get(), (SignInFinished) this.eighthProvider.get(), (CoroutineScopes) this.ninthProvider.get(), (FlagRepository) this.tenthProvider.get());
            // Reached for any id other than 0 to 2. It also reads all ten providers, with
            // DatabaseHelper eighth here but fourth for id 0.
            default:
                return new GetClientTokenUseCase((CoroutineDispatchers) this.firstProvider.get(), (PassportProperties) this.secondProvider.get(), (ClientTokenDao) this.thirdProvider.get(), (LegacyDatabaseHelper) this.fourthProvider.get(), (AccountsUpdater) this.fifthProvider.get(), (EventReporter) this.sixthProvider.get(), (ExperimentsBackendRequest) this.seventhProvider.get(), (DatabaseHelper) this.eighthProvider.get(), (PushSubscriptionStarter) this.ninthProvider.get(), (TokenActionReporter) this.tenthProvider.get());
        }
    }
}
