/*
 * Builds one of 27 account, network, UI and use-case objects, chosen by the index fixed at
 * construction, from up to six providers whose meaning depends on that index. get() switches on
 * the index, resolves the providers that case needs, casts each result to the constructor's
 * parameter type and calls the constructor. Most cases read all six slots in order; several leave
 * some slots unread, and cases 0 and 15 pass one provider on unresolved.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.ui.common.web.UrlChecker;
import com.yandex.passport.internal.ui.common.web.WebErrorController;
import com.yandex.passport.internal.ui.common.web.WebCaseUi;
import com.yandex.passport.internal.ui.common.web.WebCaseController;
import com.yandex.passport.internal.network.backend.requests.token.TokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.TokenRequest;
import com.yandex.passport.internal.network.backend.requests.TrackPayloadTransformer;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import com.yandex.passport.internal.report.reporters.BaseReporter;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.core.announcing.SelfAnnouncer;
import com.yandex.passport.internal.network.BaseUrlDispatcher;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest;
import com.yandex.passport.internal.usecase.GetClientTokenUseCase;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.GetChallengeUseCase;
import com.yandex.passport.internal.usecase.ChangePasswordUseCase;
import com.yandex.passport.internal.ui.challenge.ChallengeHelper;
import com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest;
import com.yandex.passport.internal.network.backend.requests.AccountInfoFetchRequest;
import com.yandex.passport.internal.report.reporters.SessionReporter;
import com.yandex.passport.internal.push.DisabledChannelsProvider;
import com.yandex.passport.internal.core.accounts.CredentialsArgumentCodec2;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.features.ReportFeature;
import android.app.Activity;
import android.content.Context;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.IdentifiersProvider;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.clipboard.ClipboardController;
import com.yandex.passport.internal.core.announcing.AnnouncingHelper;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.network.backend.requests.AccountResultTransformer;
import com.yandex.passport.internal.network.backend.requests.CheckLinkageRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsBackendRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsResponseParser;
import com.yandex.passport.internal.network.backend.requests.GetTrackPayloadRequest;
import com.yandex.passport.internal.network.backend.requests.MasterTokenRevokeRequest;
import com.yandex.passport.internal.network.backend.requests.TrackedBackend;
import com.yandex.passport.internal.network.backend.requests.token.CookieTokenRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequest;
import com.yandex.passport.internal.network.backend.requests.token.TokenDefaults;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushSubscriptionStarter;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.report.reporters.UidTrackReporter;
import com.yandex.passport.internal.rotation.RotationHelper;
import com.yandex.passport.internal.rotation.TokenRotator;
import com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater;
import com.yandex.passport.internal.sso.SsoAccountFetcher;
import com.yandex.passport.internal.sso.SsoAccountsCoordinator;
import com.yandex.passport.internal.sso.SsoAvailabilityChecker;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer;
import com.yandex.passport.internal.ui.ActivityOrientationController;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabLayout;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.GetMasterTokenUseCase;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase;
import com.yandex.passport.internal.usecase.SendSmsCodeUseCase;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;
import com.yandex.passport.sloth.ui.dependencies.SlothUiSettings;
import com.yandex.passport.internal.network.backend.requests.AuthRequestExecutor;
import com.yandex.passport.internal.network.backend.requests.AuthorizedRequest;
import com.yandex.passport.internal.network.backend.requests.BundleEntityReader;
import com.yandex.passport.internal.network.backend.requests.CheckLinkageRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.MasterTokenRevokeRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ReportingRequest;
import com.yandex.passport.internal.network.backend.requests.token.CookieTokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.DeviceCodeTokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequestFactory;
import javax.inject.Provider;

/**
 * A merged factory of the account SDK's component: the index picks the object get() builds from
 * the 6 provided dependencies. Each get() builds a new object; the component wraps the ones
 * it keeps in a scoped provider.
 */
public final class RequestUseCaseFactory implements dagger.internal.Factory {
    /**
     * Six positional slots; what each holds, and whether it is read at all, depends on index. For
     * example, the first slot is a Context in case 13 and CoroutineDispatchers in case 14.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    /**
     * Must be 0 to 26; any other value makes every get() throw.
     */
    public final int index;

    /**
     * Only stores the slots; nothing is resolved or checked until get(), so a bad index or a
     * wrongly typed binding shows up only then.
     */
    public RequestUseCaseFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        // Providers are resolved in argument order, left to right as Java evaluates them; a
        // provider that throws stops the call before the object is built.
        switch (index) {
            case 0: // accountsBackuperProvider
                // Only slots one, four and six are read. Slot four goes in as the Provider itself,
                // so AccountsBackuper receives it unresolved and nothing behind it is built here;
                // slots two, three and five are ignored.
                return new AccountsBackuper((AccountsUpdater2) firstProvider.get(), (EventReporter) sixthProvider.get(), fourthProvider);
            case 1: // immediateAccountsRetrieverProvider
                // Slot four is skipped: the retriever takes slots one, two, three, five and six,
                // with the Clock in slot six.
                return new AccountsRetriever((AccountsUpdater2) firstProvider.get(), (DatabaseHelper) secondProvider.get(), (AccountsBackuper) thirdProvider.get(), (EventReporter) fifthProvider.get(), (Clock) sixthProvider.get());
            case 2: // accountsChangesAnnouncer
                // All six slots, in order: announcing helper, backuper, push starter, self
                // announcer, SSO announcer and last-action helper.
                return new AccountsAnnouncer((AnnouncingHelper) firstProvider.get(), (AccountsBackuper) secondProvider.get(), (PushSubscriptionStarter) thirdProvider.get(), (SelfAnnouncer) fourthProvider.get(), (SsoAnnouncer) fifthProvider.get(), (AccountLastActionHelper) sixthProvider.get());
            case 3: // authorizeByPasswordRequestProvider
                // Takes the shared request triple (dispatchers, network call, result reporter) in
                // slots one to three, as every case from 3 to 12 does, plus three slots of its
                // own.
                return new TrackedBackend((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (BundleEntityReader) fourthProvider.get(), (AuthRequestExecutor) fifthProvider.get(), (UidTrackReporter) sixthProvider.get());
            case 4: // checkLinkageRequestProvider
                // Slots four and five are unread: this request needs only the triple and its
                // request factory, which sits in slot six, not slot four.
                return new CheckLinkageRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (CheckLinkageRequestFactory) sixthProvider.get());
            case 5: // getClientOrMasterTokenByMasterTokenRequestProvider
                // All six slots: after the triple come the response parser, the result transformer
                // and the request factory.
                return new ExperimentsBackendRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (ExperimentsResponseParser) fourthProvider.get(), (AccountResultTransformer) fifthProvider.get(), (ExperimentsRequestFactory) sixthProvider.get());
            case 6: // getDeviceCodeRequestProvider
                // The fifth cast spells out its package. Each slot must hold an object of the cast
                // type, or get() fails with ClassCastException at that cast.
                return new ReportingRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (ResponseTransformer) fourthProvider.get(), (com.yandex.passport.internal.network.backend.requests.ExperimentsAnalyticsHandler) fifthProvider.get(), (AuthorizedRequest) sixthProvider.get());
            case 7: // getTrackPayloadRequestProvider
                // All six slots; slot six is cast to the general RequestFactoryBase rather than to
                // a request-specific factory type.
                return new GetTrackPayloadRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (ResponseTransformer) fourthProvider.get(), (TrackPayloadTransformer) fifthProvider.get(), (com.yandex.passport.internal.network.backend.RequestFactoryBase) sixthProvider.get());
            case 8: // revokeMasterTokenRequestProvider
                // Same shape as case 4 and cases 9 to 12: slots four and five are unread and slot
                // six holds the request's factory.
                return new MasterTokenRevokeRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (MasterTokenRevokeRequestFactory) sixthProvider.get());
            case 9: // getMasterTokenByCodeRequestProvider
                return new GetMasterTokenByCodeRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (GetMasterTokenByCodeRequestFactory) sixthProvider.get());
            case 10: // getMasterTokenByCookieRequestProvider
                return new CookieTokenRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (CookieTokenRequestFactory) sixthProvider.get());
            case 11: // getMasterTokenByDeviceCodeRequestProvider
                return new GetMasterTokenByDeviceCodeRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (DeviceCodeTokenRequestFactory) sixthProvider.get());
            case 12: // getMasterTokenByMailishSocialTaskIdRequestProvider
                // As in cases 8 to 11, the unread slots are never resolved, so whatever they hold
                // is never built by this case.
                return new TokenRequest((CoroutineDispatchers) firstProvider.get(), (NetworkCallUseCase) secondProvider.get(), (ResultReporter) thirdProvider.get(), (TokenRequestFactory) sixthProvider.get());
            case 13: // passportInitReporterProvider
                // Reads every slot. Slot five is cast to the report package's EventReporter,
                // written out in full because the simple name EventReporter in this file means the
                // imported analytics one.
                return new PassportInitReporter((Context) firstProvider.get(), (AccountsUpdater2) secondProvider.get(), (AccountsRetriever) thirdProvider.get(), (DisabledChannelsProvider) fourthProvider.get(), (com.yandex.passport.internal.report.EventReporter) fifthProvider.get(), (ReportFeature) sixthProvider.get());
            case 14: // masterTokenRotationUseCaseProvider
                // All six slots in order; the rotator gets the master-token getter and the revoker
                // as separate use cases from slots two and three.
                return new TokenRotator((CoroutineDispatchers) firstProvider.get(), (GetMasterTokenUseCase) secondProvider.get(), (RevokeMasterTokenUseCase) thirdProvider.get(), (SessionReporter) fourthProvider.get(), (RotationHelper) fifthProvider.get(), (MasterCredentialsProvider) sixthProvider.get());
            case 15: // ssoAnnouncerProvider
                // Slots one to five are resolved. Slot six is handed over as the Provider itself,
                // so whatever it supplies is built only when SsoAnnouncer asks for it.
                return new SsoAnnouncer((Context) firstProvider.get(), (SsoAccountFetcher) secondProvider.get(), (SsoAvailabilityChecker) thirdProvider.get(), (EventReporter) fourthProvider.get(), (SsoAccountsCoordinator) fifthProvider.get(), (Provider) sixthProvider);
            case 16: // errorSlabProvider
                // From here to case 26, every case reads all six slots in constructor order;
                // classes are named in full where their packages are not imported.
                return new com.yandex.passport.internal.ui.bouncer.error.ErrorScreenController((ErrorSlabLayout) firstProvider.get(), (WishSource) secondProvider.get(), (ApplicationDetailsProvider) thirdProvider.get(), (IdentifiersProvider) fourthProvider.get(), (ClipboardController) fifthProvider.get(), (ActivityOrientationController) sixthProvider.get());
            case 17: // roundaboutInnerSlabProvider
                return new com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutLogoController((com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutView) firstProvider.get(), (WishSource) secondProvider.get(), (com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutWebViewItem) thirdProvider.get(), (com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutLogoItem) fourthProvider.get(), (com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAvatarItem) fifthProvider.get(), (PassportProperties) sixthProvider.get());
            case 18: // bouncerSlothSlabProvider
                // The second slot casts to the bouncer package's SlothUiSettings. The simple name
                // SlothUiSettings in this file means the sloth.ui.dependencies one, so the
                // qualified name keeps the two apart.
                return new com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothComponent((com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory) firstProvider.get(), (com.yandex.passport.internal.ui.bouncer.sloth.SlothUiSettings) secondProvider.get(), (com.yandex.passport.internal.ui.bouncer.sloth.SlothWishConsumer) thirdProvider.get(), (SlothWebViewSettings) fourthProvider.get(), (LoginProperties) fifthProvider.get(), (PassportProperties) sixthProvider.get());
            case 19: // challengeHelperProvider
                // Takes the URL dispatcher and two use cases; GetChallengeUseCase, in slot two, is
                // the type case 24 builds.
                return new ChallengeHelper((BaseUrlDispatcher) firstProvider.get(), (GetChallengeUseCase) secondProvider.get(), (GetAuthorizationUrlUseCase) thirdProvider.get(), (UiLanguageProvider) fourthProvider.get(), (FlagRepository) fifthProvider.get(), (BaseReporter) sixthProvider.get());
            case 20: // webViewSlabProvider
                // Needs an Activity in slot two, so this case can only run where the component can
                // supply one.
                return new WebCaseController((WebCaseUi) firstProvider.get(), (Activity) secondProvider.get(), (WebErrorController) thirdProvider.get(), (EventReporter) fourthProvider.get(), (UrlChecker) fifthProvider.get(), (ActivityOrientationController) sixthProvider.get());
            case 21: // domikRouterProvider
                return new DomikReloginHelper((CommonViewModel) firstProvider.get(), (FlagRepository) secondProvider.get(), (LoginProperties) thirdProvider.get(), (AnalyticsReporter) fourthProvider.get(), (EventReporter) fifthProvider.get(), (PhonishReporter) sixthProvider.get());
            case 22: // getUpgradeStatusUseCaseProvider
                // AccountProvider, in slot two here and in case 23, has no import, so Java
                // resolves it from this package.
                return new GetUpgradeStatusUseCase((CoroutineDispatchers) firstProvider.get(), (AccountProvider) secondProvider.get(), (AccountInfoFetchRequest) thirdProvider.get(), (ContextUtils) fourthProvider.get(), (UpgradeStatusStashUpdater) fifthProvider.get(), (com.yandex.passport.internal.report.reporters.FeatureGatedReporter) sixthProvider.get());
            case 23: // changePasswordUseCaseProvider
                return new ChangePasswordUseCase((CoroutineDispatchers) firstProvider.get(), (AccountProvider) secondProvider.get(), (ClientsByEnvironment) thirdProvider.get(), (UiLanguageProvider) fourthProvider.get(), (LocaleDomainMapper) fifthProvider.get(), (AuthUrlProvider) sixthProvider.get());
            case 24: // getChallengeUseCaseProvider
                // FindMasterAccountUseCase is named in full because it has no import; the
                // challenge request itself comes from slot two.
                return new GetChallengeUseCase((CoroutineDispatchers) firstProvider.get(), (GetChallengeRequest) secondProvider.get(), (BaseUrlDispatcher) thirdProvider.get(), (com.yandex.passport.internal.usecase.FindMasterAccountUseCase) fourthProvider.get(), (GetClientTokenUseCase) fifthProvider.get(), (ApplicationDetailsProvider) sixthProvider.get());
            case 25: // requestSmsUseCaseProvider
                // Unlike most cases, CoroutineDispatchers comes last, in slot six. Slot order
                // follows each constructor, not a common layout.
                return new com.yandex.passport.internal.usecase.SmsCodeRequestUseCase((SendSmsCodeUseCase) firstProvider.get(), (ContextUtils) secondProvider.get(), (TokenDefaults) thirdProvider.get(), (GetSuggestedLanguageUseCase) fourthProvider.get(), (CountrySuggestionUseCase) fifthProvider.get(), (CoroutineDispatchers) sixthProvider.get());
            case 26: // startRegistrationUseCaseProvider
                // CoroutineDispatchers sits in slot four here, so a slot's type must be read from
                // its own case, never assumed from another case.
                return new StartRegistrationUseCase((LoginController) firstProvider.get(), (TokenDefaults) secondProvider.get(), (SendSmsCodeUseCase) thirdProvider.get(), (CoroutineDispatchers) fourthProvider.get(), (GetSuggestedLanguageUseCase) fifthProvider.get(), (ValidatePhoneNumberRequest) sixthProvider.get());
            default:
                // Any index outside 0 to 26 lands here, and the error carries the index: a factory
                // built with 27 fails with message 27 on its first get().
                throw new AssertionError(index);
        }
    }
}

