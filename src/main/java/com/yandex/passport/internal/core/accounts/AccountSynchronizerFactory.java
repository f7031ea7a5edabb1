/*
 * Builds one of eight kinds of object on demand, the kind fixed by the index given to the
 * constructor. get() switches on that index, calls get() on the providers it needs at that moment,
 * casts each result to the matching constructor parameter type and calls the constructor with
 * them. Which provider feeds which parameter is set purely by position, so the order in which the
 * component passes providers must match the constructor that the index selects.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.analytics.AnalyticsCollector;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsPerformer;
import com.yandex.passport.internal.sloth.performers.CustomEulaStringsPerformer;
import com.yandex.passport.internal.sloth.performers.RequestSavedExperimentsPerformer;
import com.yandex.passport.internal.sloth.performers.PhoneRegionCodePerformer;
import com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizePerformer;
import com.yandex.passport.internal.sloth.performers.webcard.BeginChangePasswordPerformer;
import com.yandex.passport.internal.report.reporters.UidTrackReporter;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.core.accounts.CredentialsArgumentCodec2;
import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.internal.common.ApplicationDetailsImpl;
import com.yandex.passport.internal.config.EnvironmentPreferences;
import com.yandex.passport.internal.core.linkage.LinkageChecker;
import com.yandex.passport.internal.database.DatabaseHelperWrapper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.BaseUrlDispatcher;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import com.yandex.passport.internal.network.backend.requests.RequestFactory;
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushHandler;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.sloth.performers.WebAuthNAvailabilityPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder;
import com.yandex.passport.internal.ui.challenge.ChallengeHelper;
import com.yandex.passport.internal.ui.challenge.logout.LogoutModel;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;
import com.yandex.passport.internal.ui.sloth.menu.NoOpCloseableProvider;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencyBundle;
import com.yandex.passport.internal.util.HashEncoder;
import com.yandex.passport.internal.network.backend.requests.UserInfoBackendRequestFactory;
import com.yandex.passport.internal.usecase.BackendRequestUseCase;
import com.yandex.passport.sloth.ui.dependencies.OrientationLocker;
import javax.inject.Provider;

/**
 * A merged factory of the account SDK's component: the index picks the object get() builds from
 * the 7 provided dependencies. Each get() builds a new object; the component wraps the ones
 * it keeps in a scoped provider.
 */
public final class AccountSynchronizerFactory implements dagger.internal.Factory {
    /**
     * Each provider is read by slot, not by type: the case chosen in get() decides what its result
     * is cast to, so the first slot holds a Context for index 0 and an Activity for index 5.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    /**
     * Fixed for the life of the factory; get() accepts 0 to 7, and any other value fails only when
     * get() is first called, not at construction.
     */
    public final int index;

    /**
     * Stores its arguments without checking them; a null provider in a slot that the index uses
     * surfaces as a NullPointerException only when get() runs.
     */
    public AccountSynchronizerFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        // Every call asks the needed providers again, so nothing built here is shared between
        // calls unless a provider itself returns the same instance. A provider that yields the
        // wrong type for its slot throws ClassCastException at the cast.
        switch (index) {
            case 0: // accountSynchronizerProvider
                // All seven slots are used, in the order of AccountSynchronizer's parameters, from
                // the Context in the first slot to the analytics collector in the seventh.
                return new AccountSynchronizer((Context) firstProvider.get(), (AccountsUpdater2) secondProvider.get(), (AccountsRemovalArgs) thirdProvider.get(), (CredentialsArgumentCodec2) fourthProvider.get(), (LinkageChecker) fifthProvider.get(), (AccountProvider) sixthProvider.get(), (AnalyticsCollector) seventhProvider.get());
            case 1: // getUserInfoRequestProvider
                // Slots four and five are skipped: their providers are never asked for index 1, so
                // their get() never runs and what they would supply is never built.
                return new UsingMasterTokenRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (UserInfoBackendRequestFactory) sixthProvider.get(), (BackendRequestUseCase) seventhProvider.get());
            case 2: // pushSubscriberProvider
                // Seven slots in order again; types that are not imported are written with their
                // full package names.
                return new PushHandler((com.yandex.passport.internal.network.backend.requests.BackendCallRequest) firstProvider.get(), (com.yandex.passport.internal.network.backend.requests.FactoryBackendRequest) secondProvider.get(), (DatabaseHelperWrapper) thirdProvider.get(), (com.yandex.passport.internal.network.backend.requests.PushSubscriptionTimeDispatcher) fourthProvider.get(), (HashEncoder) fifthProvider.get(), (PreferenceStorage) sixthProvider.get(), (com.yandex.passport.internal.report.reporters.UserEventReporter) seventhProvider.get());
            case 3: // webCardSlothPerformBinderProvider
                return new WebCardSlothPerformBinder((BeginChangePasswordPerformer) firstProvider.get(), (SetPopupSizePerformer) secondProvider.get(), (PhoneRegionCodePerformer) thirdProvider.get(), (RequestSavedExperimentsPerformer) fourthProvider.get(), (CustomEulaStringsPerformer) fifthProvider.get(), (RequestLoginCredentialsPerformer) sixthProvider.get(), (WebAuthNAvailabilityPerformer) seventhProvider.get());
            case 4: // logoutModelProvider
                // The Uid comes from the first slot, so the logout model is built for whichever
                // account that provider yields at the time of the call.
                return new LogoutModel((Uid) firstProvider.get(), (ViewModel) secondProvider.get(), (ChallengeHelper) thirdProvider.get(), (com.yandex.passport.internal.usecase.AccountLogoutUseCase) fourthProvider.get(), (com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour) fifthProvider.get(), (com.yandex.passport.internal.usecase.FindMasterAccountUseCase) sixthProvider.get(), (com.yandex.passport.internal.usecase.GetAccountUseCase) seventhProvider.get());
            case 5: // slothUiDependenciesFactoryProvider
                // Same slot layout as index 6 except the fourth slot, which here must yield an
                // OrientationLocker.
                return new SlothDependenciesFactory((Activity) firstProvider.get(), (SlothStringRepository) secondProvider.get(), (CoroutineScopes) thirdProvider.get(), (OrientationLocker) fourthProvider.get(), (DebugInformationDelegate) fifthProvider.get(), (NetworkStateHolder) sixthProvider.get(), (ApplicationDetailsImpl) seventhProvider.get());
            case 6: // userMenuSlothDependenciesFactoryProvider
                // The fourth slot yields a NoOpCloseableProvider instead of an OrientationLocker;
                // the other six slots hold the same types as index 5.
                return new UserMenuDependencyBundle((Activity) firstProvider.get(), (SlothStringRepository) secondProvider.get(), (CoroutineScopes) thirdProvider.get(), (NoOpCloseableProvider) fourthProvider.get(), (DebugInformationDelegate) fifthProvider.get(), (NetworkStateHolder) sixthProvider.get(), (ApplicationDetailsImpl) seventhProvider.get());
            case 7: // getAuthorizationUrlUseCaseProvider
                // Only the first two slots are read; the other five providers are never asked.
                return new GetAuthorizationUrlUseCase((CoroutineDispatchers) firstProvider.get(), (com.yandex.passport.internal.helper.AuthUrlProvider) secondProvider.get());
            default:
                // An index outside 0 to 7 ends here with the index as the error's message, e.g. an
                // index of 8 throws AssertionError with message "8".
                throw new AssertionError(index);
        }
    }
}

