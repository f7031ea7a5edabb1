/*
 * Builds one of thirty kinds of objects for a dependency-injection graph as a Dagger Factory. The
 * int given to the constructor picks a branch in get(), which pulls one value from each of the
 * four stored providers, casts them to the types that branch needs and passes them to a
 * constructor. One class thus serves badge storage and sync, account removal, flags and
 * experiments, network request wrappers, push, SMS and loading screens, with the id fixed per
 * instance. Nothing changes after construction, and every get() call builds a new object.
 */
package com.yandex.passport.internal.badges;

import com.yandex.passport.internal.network.backend.requests.UploadAvatarRequestFactory;
import com.yandex.passport.internal.network.backend.requests.UploadAvatarRequest;
import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.TimeProvider;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.analytics.IdentifiersProvider;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.common.permission.PermissionManager;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.CredentialsArgumentCodec2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.announcing.AnnouncingHelper;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.FlagsSource;
import com.yandex.passport.internal.flags.experiments.ExperimentsCurrentSession;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.PassportException;
import com.yandex.passport.internal.flags.experiments.ExperimentsUpdater;
import com.yandex.passport.internal.helper.BootstrapHelper;
import com.yandex.passport.internal.helper.LocaleContextHelper;
import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.network.NetworkInterceptor;
import com.yandex.passport.internal.network.backend.requests.RegisterFailedResult;
import com.yandex.passport.internal.network.backend.requests.BackendCallRequestFactory;
import com.yandex.passport.internal.network.backend.requests.BackendCallRequest;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequest;
import com.yandex.passport.internal.network.backend.requests.SignInFinished;
import com.yandex.passport.internal.network.backend.requests.RequestFactory;
import com.yandex.passport.internal.network.backend.requests.MetricaEventReporter;
import com.yandex.passport.internal.network.backend.requests.FactoryBackendRequest;
import com.yandex.passport.internal.network.backend.requests.ValidatePhonishRequest;
import com.yandex.passport.internal.network.backend.requests.NotificationDismiss;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequest;
import com.yandex.passport.internal.network.backend.requests.BadgesRequest;
import com.yandex.passport.internal.network.backend.requests.UserInfoBackendRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequestFactory;
import com.yandex.passport.internal.network.backend.requests.UserInfoBackendRequest;
import com.yandex.passport.internal.network.backend.requests.SubmitRequestExecutor;
import com.yandex.passport.internal.network.backend.requests.DispatchRequestExecutor;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest;
import com.yandex.passport.internal.network.backend.requests.ProcessBackendRequest;
import com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequest;
import com.yandex.passport.internal.network.backend.requests.DisableAuthByXTokenBackend;
import com.yandex.passport.internal.network.backend.requests.StatusRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequestFactory;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.push.PushRegistrar;
import com.yandex.passport.internal.push.PushSubscriptionEnqueuer;
import com.yandex.passport.internal.report.reporters.AnnouncingReporter;
import com.yandex.passport.internal.report.reporters.BadgesReporter;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.sloth.performers.SmsCodePerformer;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.sso.SsoAvailabilityChecker;
import com.yandex.passport.internal.sso.SsoDependencies;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.ActivityOrientationController;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingView;
import com.yandex.passport.internal.ui.bouncer.loading.BaseLoadingView;
import com.yandex.passport.internal.ui.bouncer.loading.ErrorLoadingView;
import com.yandex.passport.internal.ui.bouncer.loading.NetworkLoadingPresenter;
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder;
import com.yandex.passport.internal.usecase.RegisterPhonishUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    /**
     * Selects the branch in get(): the values 0 through 28 each map to one case, and any other
     * value, negative ones included, builds the default ErrorLoadingView.
     */
    public final int factoryId;

    /**
     * Always feeds the first constructor argument. The type it must yield depends on the branch,
     * for example a Context for case 0 and CoroutineDispatchers for cases 10 to 23.
     */
    public final Provider firstProvider;

    /**
     * Its value goes to the second constructor argument, except in cases 26, 27 and the default
     * branch, where its ProgressProperties goes to the third.
     */
    public final Provider secondProvider;

    /**
     * In cases 26 and 27 its LoginProperties goes to the second argument. In the default branch it
     * supplies PassportProperties, which goes to the fourth.
     */
    public final Provider thirdProvider;

    /**
     * In the default branch it supplies LoginProperties, passed as the second argument; in every
     * other branch it feeds the last argument.
     */
    public final Provider fourthProvider;

    /**
     * Nothing is checked here. A wrong id only shows up in get() as a different object being
     * built, and a provider of the wrong type only as a ClassCastException there.
     */
    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int factoryId) {
        this.factoryId = factoryId;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        int factoryId = this.factoryId;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider provider = this.firstProvider;
        // Every branch calls each of the four providers once. The casts in a branch fix what each
        // provider has to hold for that id.
        switch (factoryId) {
            // The BadgesStorage built here is the type case 1 reads from its second provider.
            case 0:
                Context context = (Context) provider.get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) secondProvider.get();
                TimeProvider timeProvider = (TimeProvider) thirdProvider.get();
                BadgesReporter badgesReporter = (BadgesReporter) fourthProvider.get();
                return new BadgesStorage(context, dispatchers, timeProvider, badgesReporter);
            // The sync use case combines dispatchers, the storage type from case 0, the badges
            // network request and the same reporter type as case 0.
            case 1:
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) provider.get();
                BadgesStorage badgesStorage = (BadgesStorage) secondProvider.get();
                BadgesRequest badgesRequest = (BadgesRequest) thirdProvider.get();
                BadgesReporter badgesReporter2 = (BadgesReporter) fourthProvider.get();
                return new BadgesSyncUseCase(coroutineDispatchers, badgesStorage, badgesRequest, badgesReporter2);
            // Account removal is given both a retriever and an updater for accounts; the updater
            // type is also the first input of case 3.
            case 2:
                Context context2 = (Context) provider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) secondProvider.get();
                AccountsUpdater accountsUpdater = (AccountsUpdater) thirdProvider.get();
                EventReporter eventReporter = (EventReporter) fourthProvider.get();
                return new AccountRemover(context2, accountsRetriever, accountsUpdater, eventReporter);
            // Takes AccountsUpdater from the first provider, while case 2 reads that type from the
            // third, so the same type sits in different provider positions for different ids.
            case 3:
                AccountsUpdater accountsUpdater2 = (AccountsUpdater) provider.get();
                ClientsByEnvironment clientsByEnvironment = (ClientsByEnvironment) secondProvider.get();
                LegacyDatabaseHelper legacyDatabaseHelper = (LegacyDatabaseHelper) thirdProvider.get();
                EventReporter eventReporter2 = (EventReporter) fourthProvider.get();
                return new CredentialsArgumentCodec2(accountsUpdater2, clientsByEnvironment, legacyDatabaseHelper, eventReporter2);
            // AnnouncingHelper takes a Clock, not the TimeProvider type used by case 0.
            case 4:
                Context context3 = (Context) provider.get();
                Clock clock = (Clock) secondProvider.get();
                AnnouncingReporter announcingReporter = (AnnouncingReporter) thirdProvider.get();
                IdentifiersProvider identifiersProvider = (IdentifiersProvider) fourthProvider.get();
                return new AnnouncingHelper(context3, clock, announcingReporter, identifiersProvider);
            // A flags source plus three experiment inputs (holder, overrides, current session),
            // passed in provider order with no reordering.
            case 5:
                FlagsSource flagsSource = (FlagsSource) provider.get();
                ExperimentsHolder experimentsHolder = (ExperimentsHolder) secondProvider.get();
                ExperimentsOverrides experimentsOverrides = (ExperimentsOverrides) thirdProvider.get();
                ExperimentsCurrentSession experimentsCurrentSession = (ExperimentsCurrentSession) fourthProvider.get();
                return new FlagRepository(flagsSource, experimentsHolder, experimentsOverrides, experimentsCurrentSession);
            // Takes the same ExperimentsHolder type as case 5, here from the first provider
            // instead of the second.
            case 6:
                ExperimentsHolder experimentsHolder2 = (ExperimentsHolder) provider.get();
                Clock clock2 = (Clock) secondProvider.get();
                PermissionManager permissionManager = (PermissionManager) thirdProvider.get();
                PassportException passportException = (PassportException) fourthProvider.get();
                return new ExperimentsUpdater(experimentsHolder2, clock2, permissionManager, passportException);
            // Context, preference storage, SSO dependencies and an SSO availability checker,
            // passed straight through in provider order.
            case 7:
                Context context4 = (Context) provider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) secondProvider.get();
                SsoDependencies ssoDependencies = (SsoDependencies) thirdProvider.get();
                SsoAvailabilityChecker ssoAvailabilityChecker = (SsoAvailabilityChecker) fourthProvider.get();
                return new BootstrapHelper(context4, preferenceStorage, ssoDependencies, ssoAvailabilityChecker);
            // Puts RegisterPhonishUseCase in the last argument. The PassportProperties type used
            // here also feeds the loading-view branches.
            case 8:
                ClientsByEnvironment clientsByEnvironment2 = (ClientsByEnvironment) provider.get();
                PassportProperties passportProperties = (PassportProperties) secondProvider.get();
                LoginController loginController = (LoginController) thirdProvider.get();
                RegisterPhonishUseCase registerPhonishUseCase = (RegisterPhonishUseCase) fourthProvider.get();
                return new LoginRequestHelper(clientsByEnvironment2, passportProperties, loginController, registerPhonishUseCase);
            // Context plus analytics, locale and application-details helpers, all passed unchanged
            // in provider order.
            case 9:
                Context context5 = (Context) provider.get();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) secondProvider.get();
                LocaleContextHelper localeContextHelper = (LocaleContextHelper) thirdProvider.get();
                ApplicationDetailsProvider applicationDetailsProvider = (ApplicationDetailsProvider) fourthProvider.get();
                return new NetworkInterceptor(context5, analyticsHelper, localeContextHelper, applicationDetailsProvider);
            // Cases 10 to 23 share one shape: dispatchers, a NetworkCallUseCase and a
            // ResultReporter from the first three providers, and a request-specific helper from
            // the fourth. Only that fourth type and the built class differ between them.
            case 10:
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter = (ResultReporter) thirdProvider.get();
                ExperimentsRequestFactory experimentsRequestFactory = (ExperimentsRequestFactory) fourthProvider.get();
                return new ExperimentsRequest(coroutineDispatchers2, networkCallUseCase, resultReporter, experimentsRequestFactory);
            // The fourth provider must yield a CountrySuggestionRequestFactory, or the cast
            // throws.
            case 11:
                CoroutineDispatchers coroutineDispatchers3 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase2 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter2 = (ResultReporter) thirdProvider.get();
                CountrySuggestionRequestFactory countrySuggestionRequestDependency = (CountrySuggestionRequestFactory) fourthProvider.get();
                return new CountrySuggestionRequest(coroutineDispatchers3, networkCallUseCase2, resultReporter2, countrySuggestionRequestDependency);
            // User info request; its fourth input is the UserInfoBackendRequestFactory.
            case 12:
                CoroutineDispatchers coroutineDispatchers4 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase3 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter3 = (ResultReporter) thirdProvider.get();
                UserInfoBackendRequestFactory userInfoRequestDependency = (UserInfoBackendRequestFactory) fourthProvider.get();
                return new UserInfoBackendRequest(coroutineDispatchers4, networkCallUseCase3, resultReporter3, userInfoRequestDependency);
            // ProcessBackendRequest is paired with a SubmitRequestExecutor as its fourth input.
            case 13:
                CoroutineDispatchers coroutineDispatchers5 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase4 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter4 = (ResultReporter) thirdProvider.get();
                SubmitRequestExecutor submitRequestExecutor = (SubmitRequestExecutor) fourthProvider.get();
                return new ProcessBackendRequest(coroutineDispatchers5, networkCallUseCase4, resultReporter4, submitRequestExecutor);
            // StatusRequest takes a DisableAuthByXTokenBackend as its fourth input.
            case 14:
                CoroutineDispatchers coroutineDispatchers6 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase5 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter5 = (ResultReporter) thirdProvider.get();
                DisableAuthByXTokenBackend disableAuthByXTokenBackend = (DisableAuthByXTokenBackend) fourthProvider.get();
                return new StatusRequest(coroutineDispatchers6, networkCallUseCase5, resultReporter5, disableAuthByXTokenBackend);
            // GetChallengeRequest takes its matching GetChallengeRequestFactory.
            case 15:
                CoroutineDispatchers coroutineDispatchers7 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase6 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter6 = (ResultReporter) thirdProvider.get();
                GetChallengeRequestFactory getChallengeRequestFactory = (GetChallengeRequestFactory) fourthProvider.get();
                return new GetChallengeRequest(coroutineDispatchers7, networkCallUseCase6, resultReporter6, getChallengeRequestFactory);
            // GetCodeByMasterTokenRequest takes a NotificationDismiss as its fourth input.
            case 16:
                CoroutineDispatchers coroutineDispatchers8 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase7 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter7 = (ResultReporter) thirdProvider.get();
                NotificationDismiss notificationDismiss = (NotificationDismiss) fourthProvider.get();
                return new GetCodeByMasterTokenRequest(coroutineDispatchers8, networkCallUseCase7, resultReporter7, notificationDismiss);
            // GetChildCodeByUidParentRequest takes a DispatchRequestExecutor as its fourth input.
            case 17:
                CoroutineDispatchers coroutineDispatchers9 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase8 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter8 = (ResultReporter) thirdProvider.get();
                DispatchRequestExecutor dispatchRequestExecutor = (DispatchRequestExecutor) fourthProvider.get();
                return new GetChildCodeByUidParentRequest(coroutineDispatchers9, networkCallUseCase8, resultReporter8, dispatchRequestExecutor);
            // SignInFinished takes a RegisterFailedResult as its fourth input.
            case 18:
                CoroutineDispatchers coroutineDispatchers10 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase9 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter9 = (ResultReporter) thirdProvider.get();
                RegisterFailedResult registerFailedResult = (RegisterFailedResult) fourthProvider.get();
                return new SignInFinished(coroutineDispatchers10, networkCallUseCase9, resultReporter9, registerFailedResult);
            // ValidatePhonishRequest takes a MetricaEventReporter as its fourth input.
            case 19:
                CoroutineDispatchers coroutineDispatchers11 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase10 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter10 = (ResultReporter) thirdProvider.get();
                MetricaEventReporter metricaEventReporter = (MetricaEventReporter) fourthProvider.get();
                return new ValidatePhonishRequest(coroutineDispatchers11, networkCallUseCase10, resultReporter10, metricaEventReporter);
            // BackendCallRequest takes its BackendCallRequestFactory.
            case 20:
                CoroutineDispatchers coroutineDispatchers12 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase11 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter11 = (ResultReporter) thirdProvider.get();
                BackendCallRequestFactory backendCallRequestFactory = (BackendCallRequestFactory) fourthProvider.get();
                return new BackendCallRequest(coroutineDispatchers12, networkCallUseCase11, resultReporter11, backendCallRequestFactory);
            // FactoryBackendRequest takes a RequestFactory as its fourth input.
            case 21:
                CoroutineDispatchers coroutineDispatchers13 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase12 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter12 = (ResultReporter) thirdProvider.get();
                RequestFactory requestFactory = (RequestFactory) fourthProvider.get();
                return new FactoryBackendRequest(coroutineDispatchers13, networkCallUseCase12, resultReporter12, requestFactory);
            // SuggestedLanguageRequest takes its SuggestedLanguageRequestFactory.
            case 22:
                CoroutineDispatchers coroutineDispatchers14 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase13 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter13 = (ResultReporter) thirdProvider.get();
                SuggestedLanguageRequestFactory suggestedLanguageRequestFactory = (SuggestedLanguageRequestFactory) fourthProvider.get();
                return new SuggestedLanguageRequest(coroutineDispatchers14, networkCallUseCase13, resultReporter13, suggestedLanguageRequestFactory);
            // The last branch of the shared request shape: UploadAvatarRequest with its
            // UploadAvatarRequestFactory.
            case 23:
                CoroutineDispatchers coroutineDispatchers15 = (CoroutineDispatchers) provider.get();
                NetworkCallUseCase networkCallUseCase14 = (NetworkCallUseCase) secondProvider.get();
                ResultReporter resultReporter14 = (ResultReporter) thirdProvider.get();
                UploadAvatarRequestFactory uploadAvatarRequestFactory = (UploadAvatarRequestFactory) fourthProvider.get();
                return new UploadAvatarRequest(coroutineDispatchers15, networkCallUseCase14, resultReporter14, uploadAvatarRequestFactory);
            // The only branch that takes both CoroutineScopes and CoroutineDispatchers, from the
            // second and third providers.
            case 24:
                Context context6 = (Context) provider.get();
                CoroutineScopes coroutineScopes = (CoroutineScopes) secondProvider.get();
                CoroutineDispatchers coroutineDispatchers16 = (CoroutineDispatchers) thirdProvider.get();
                PushRegistrar pushRegistrar = (PushRegistrar) fourthProvider.get();
                return new PushSubscriptionEnqueuer(context6, coroutineScopes, coroutineDispatchers16, pushRegistrar);
            // Takes CoroutineScopes from the fourth provider, whereas case 24 reads that type from
            // the second.
            case 25:
                Context context7 = (Context) provider.get();
                SmsRetrieverHelper smsRetrieverHelper = (SmsRetrieverHelper) secondProvider.get();
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) thirdProvider.get();
                CoroutineScopes coroutineScopes2 = (CoroutineScopes) fourthProvider.get();
                return new SmsCodePerformer(context7, smsRetrieverHelper, analyticsReporter, coroutineScopes2);
            // The providers yield Activity, ProgressProperties, LoginProperties and
            // PassportProperties, but the constructor wants login before progress. The middle two
            // are swapped on the way in, so provider 3's LoginProperties becomes argument 2.
            case 26:
                Activity activity = (Activity) provider.get();
                ProgressProperties progressProperties = (ProgressProperties) secondProvider.get();
                LoginProperties loginProperties = (LoginProperties) thirdProvider.get();
                PassportProperties passportProperties2 = (PassportProperties) fourthProvider.get();
                return new BaseLoadingView(activity, loginProperties, progressProperties, passportProperties2);
            // Same inputs and the same swap of the progress and login arguments as case 26,
            // building the background loading view instead.
            case 27:
                Activity activity2 = (Activity) provider.get();
                ProgressProperties progressProperties2 = (ProgressProperties) secondProvider.get();
                LoginProperties loginProperties2 = (LoginProperties) thirdProvider.get();
                PassportProperties passportProperties3 = (PassportProperties) fourthProvider.get();
                return new BackgroundLoadingView(activity2, loginProperties2, progressProperties2, passportProperties3);
            // The presenter's first input is an ErrorLoadingView, the type the default branch
            // builds; another instance of this factory with an id outside 0 to 28 could supply it.
            case 28:
                ErrorLoadingView errorLoadingView = (ErrorLoadingView) provider.get();
                WishSource wishSource = (WishSource) secondProvider.get();
                NetworkStateHolder networkStateHolder = (NetworkStateHolder) thirdProvider.get();
                ActivityOrientationController activityOrientationController = (ActivityOrientationController) fourthProvider.get();
                return new NetworkLoadingPresenter(errorLoadingView, wishSource, networkStateHolder, activityOrientationController);
            // Reached by any id outside 0 to 28. Here the providers yield Activity, progress,
            // passport and login, while the constructor wants Activity, login, progress and
            // passport. So provider 4 goes second, provider 2 third and provider 3 fourth.
            default:
                Activity activity3 = (Activity) provider.get();
                ProgressProperties progressProperties3 = (ProgressProperties) secondProvider.get();
                PassportProperties passportProperties4 = (PassportProperties) thirdProvider.get();
                LoginProperties loginProperties3 = (LoginProperties) fourthProvider.get();
                return new com.yandex.passport.internal.ui.bouncer.loading.ErrorLoadingView(activity3, loginProperties3, progressProperties3, passportProperties4);
        }
    }
}
