package com.yandex.passport.internal.di.component;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.config.SwitchingProvider;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.RequestUseCaseFactory_Factory;
import com.yandex.passport.internal.entities.Uid2;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.BaseUrlProvider;
import com.yandex.passport.internal.network.UrlDispatcher;
import com.yandex.passport.internal.network.backend.requests.ReporterFactory2;
import com.yandex.passport.internal.network.backend.requests.ClientOrMasterTokenByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.RequestFactory;
import com.yandex.passport.internal.network.backend.requests.TrackRequest;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.ReportingEventReporter;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerSlabs;
import com.yandex.passport.internal.ui.bouncer.BouncerView;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ForegroundMiddleware_Factory;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel;
import com.yandex.passport.internal.ui.domik.AuthRouter;
import com.yandex.passport.internal.ui.domik.CommonViewModelHolder;
import com.yandex.passport.internal.ui.domik.DomikConstants_Companion_TokenRequest_Factory;
import com.yandex.passport.internal.ui.domik.DomikDesign;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.call.CallConfirmViewModel;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.di.DomikProvider;
import com.yandex.passport.internal.ui.domik.di.DomikSubcomponent;
import com.yandex.passport.internal.ui.domik.extaction.CookieAuthViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierViewModel;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.domik.sms.SmsCodeViewModel;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsViewModel;
import com.yandex.passport.internal.ui.domik.username.UpgradePhonishViewModel;
import com.yandex.passport.internal.usecase.GetClientTokenUseCase;
import com.yandex.passport.internal.usecase.SmsCodeRequestUseCase;
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;
import com.yandex.passport.internal.usecase.UpgradePhonishUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;

/**
 * Holds the screen-level component implementations. Each one keeps a reference to the process-wide
 * PassportProcessGlobalComponentImpl and reads its provider fields directly, so those fields must
 * be set before any of these components is built.
 */
public final class DaggerPassportProcessGlobalComponent {
  /**
   * The providers are raw, so get() returns Object and each getter casts it. A provider yielding
   * another type fails with ClassCastException at the call, not at build time.
   */
  public static final class BouncerActivityComponentImpl implements BouncerComponent {
    private Provider bouncerActivityRendererProvider;

    private Provider bouncerActivityUiProvider;

    private Provider bouncerWishSourceProvider;

    @Override
    public BouncerSlabs getRenderer() {
      return (BouncerSlabs) bouncerActivityRendererProvider.get();
    }

    @Override
    public BouncerView getUi() {
      return (BouncerView) bouncerActivityUiProvider.get();
    }

    @Override
    public WishSource getWishSource() {
      return (WishSource) bouncerWishSourceProvider.get();
    }
  }

  public static final class DomikComponentImpl implements DomikSubcomponent {
    private Provider authRouterProvider;

    private Provider domikDesignProvider;

    private Provider domikRouterProvider;

    private Provider getCommonViewModelProvider;

    private Provider getLoginPropertiesProvider;

    private Provider phonishReporterProvider;

    private Provider regRouterProvider;

    private final DomikComponentImpl domikComponentImpl = this;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    /**
     * The parent must be stored before initialize runs, because initialize reads its provider
     * fields. With the two lines swapped, initialize would dereference null.
     */
    private DomikComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        DomikComponent domikComponent) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      initialize(domikComponent);
    }

    @Override
    public DomikDesign getDomikDesignProvider() {
      return (DomikDesign) domikDesignProvider.get();
    }

    @Override
    public DomikReloginHelper getDomikRouter() {
      return (DomikReloginHelper) domikRouterProvider.get();
    }

    @Override
    public IdentifierViewModel newIdentifierCredentialManagerViewModel() {
      return new IdentifierViewModel();
    }

    @Override
    public ReloginViewModel newReloginViewModel() {
      return new ReloginViewModel((DomikReloginHelper) domikRouterProvider.get(), (AuthRouter) authRouterProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (SmsCodeRequestUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
    }

    @Override
    public PhoneNumberViewModel newPhoneNumberViewModel() {
      return new PhoneNumberViewModel((CommonViewModelHolder) regRouterProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (StartRegistrationUseCase) passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get(), getPhonishReporter(), getLoginProperties());
    }

    @Override
    public CookieAuthViewModel newExternalActionViewModel() {
      return new CookieAuthViewModel((AuthByCookieUseCase) passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (EventReporter) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (DomikReloginHelper) domikRouterProvider.get(), (CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
    }

    @Override
    public AuthBySmsViewModel newAuthBySmsViewModel() {
      return new AuthBySmsViewModel((ClientOrMasterTokenByMasterTokenRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), (LoginRequestHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (DomikReloginHelper) domikRouterProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (SmsCodeRequestUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), getPhonishReporter(), getLoginProperties());
    }

    @Override
    public UpgradePhonishViewModel newUsernameInputViewModel() {
      return new UpgradePhonishViewModel(upgradePhonishUseCase(), (DomikReloginHelper) domikRouterProvider.get());
    }

    @Override
    public SmsCodeViewModel newSmsViewModel() {
      // Takes its SMS use case from requestSmsUseCaseProvider. The relogin and SMS-auth models
      // read requestSmsUseCaseProvider2 instead.
      return new SmsCodeViewModel((LoginRequestHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (DomikReloginHelper) domikRouterProvider.get(), (ClientOrMasterTokenByMasterTokenRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (SmsCodeRequestUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (CommonViewModelHolder) regRouterProvider.get(), getPhonishReporter(), getLoginProperties(), (AccountProvider) passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider.get());
    }

    public CallConfirmViewModel newCallConfirmViewModel() {
      return new CallConfirmViewModel((LoginRequestHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (ClientOrMasterTokenByMasterTokenRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), (DomikReloginHelper) domikRouterProvider.get(), (CommonViewModelHolder) regRouterProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (StartRegistrationUseCase) passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get());
    }

    /**
     * The order of assignments matters. Each provider is copied into a local and passed to a later
     * factory, so a provider read before it is assigned would be captured as null. The common view
     * model and login properties come first, then the phonish reporter, then the router that takes
     * all three.
     */
    private void initialize(DomikComponent domikComponent) {
      // DoubleCheck wraps these so every get() within this component returns the first instance.
      // That makes getLoginProperties() hand the same LoginProperties to every view model built
      // here.
      this.getCommonViewModelProvider = DoubleCheck.provider(new DomikProvider(domikComponent, 0));
      this.getLoginPropertiesProvider = DoubleCheck.provider(new DomikProvider(domikComponent, 1));
      Provider eventReporterProvider = passportProcessGlobalComponentImpl.eventReporterProvider;
      Provider reportingFeatureProvider = passportProcessGlobalComponentImpl.reportingFeatureProvider;
      // Not wrapped in DoubleCheck, so whether instances are shared is left to the factory. This
      // provider feeds only the router. View models get a fresh reporter from
      // getPhonishReporter().
      this.phonishReporterProvider = new ReporterFactory2(eventReporterProvider, reportingFeatureProvider, 27);
      Provider getCommonViewModelProvider = this.getCommonViewModelProvider;
      Provider flagRepositoryProvider = passportProcessGlobalComponentImpl.flagRepositoryProvider;
      Provider getLoginPropertiesProvider = this.getLoginPropertiesProvider;
      Provider domikStatefulReporterProvider = passportProcessGlobalComponentImpl.domikStatefulReporterProvider;
      Provider provideEventReporterProvider = passportProcessGlobalComponentImpl.provideEventReporterProvider;
      Provider phonishReporterProvider = this.phonishReporterProvider;
      // The router is memoized, so every view model built here shares one DomikReloginHelper.
      this.domikRouterProvider = DoubleCheck.provider(new RequestUseCaseFactory_Factory(getCommonViewModelProvider, flagRepositoryProvider, getLoginPropertiesProvider, domikStatefulReporterProvider, provideEventReporterProvider, phonishReporterProvider, 21));
      this.domikDesignProvider = DoubleCheck.provider(DomikConstants_Companion_TokenRequest_Factory.INSTANCE);
      // Both routers derive from the same memoized common view model provider and are not
      // themselves wrapped in DoubleCheck.
      this.regRouterProvider = com.google.android.material.datepicker.f_2.o(this.getCommonViewModelProvider, 16);
      this.authRouterProvider = com.google.android.material.datepicker.f_2.o(this.getCommonViewModelProvider, 15);
    }

    /**
     * Builds a new request, with its own RequestFactory, on every call.
     */
    private TrackRequest phonishToNeophonishRequest() {
      return new TrackRequest((CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), (NetworkCallUseCase) passportProcessGlobalComponentImpl.provideRetryingOkHttpUseCaseProvider.get(), (ResultReporter) passportProcessGlobalComponentImpl.backendReporterProvider.get(), requestFactory());
    }

    private RequestFactory requestFactory() {
      return new RequestFactory((BaseUrlProvider) passportProcessGlobalComponentImpl.requestCreatorProvider.get(), (UrlDispatcher) passportProcessGlobalComponentImpl.commonBackendQueryProvider.get());
    }

    /**
     * Each call assembles a new use case, a new TrackRequest and a new PerformerErrorMapper. Only
     * the dispatchers, the client-token use case and the parent's shared providers are reused.
     */
    private UpgradePhonishUseCase upgradePhonishUseCase() {
      return new UpgradePhonishUseCase((CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), phonishToNeophonishRequest(), getPhonishReporter(), (GetClientTokenUseCase) passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider.get(), new PerformerErrorMapper(), passportProcessGlobalComponentImpl.fetchAndSaveMasterAccountUseCase());
    }

    /**
     * Constructed directly rather than through phonishReporterProvider, so each caller gets its
     * own instance over the same shared event reporter and feature.
     */
    public PhonishReporter getPhonishReporter() {
      return new PhonishReporter((ReportingEventReporter) passportProcessGlobalComponentImpl.eventReporterProvider.get(), (ReportFeature) passportProcessGlobalComponentImpl.reportingFeatureProvider.get());
    }

    public LoginProperties getLoginProperties() {
      return (LoginProperties) getLoginPropertiesProvider.get();
    }
  }

  /**
   * Per-account deletion scope. The uid, the challenge flag and the view model are fixed at
   * construction and exposed to the factories as constant providers.
   */
  public static final class DeleteForeverComponentImpl implements DeleteForeverComponent {
    private Provider deleteForeverModelProvider;

    private Provider deleteForeverWebCaseFactoryProvider;

    private Provider isChallengeNeededProvider;

    private Provider uidProvider;

    private Provider viewModelProvider;

    private final DeleteForeverComponentImpl deleteForeverComponentImpl = this;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    @Override
    public Provider getSessionProvider() {
      return deleteForeverModelProvider;
    }

    /**
     * The web case factory must be assigned before the model factory, because the model factory
     * receives it through a local copy.
     */
    private void initialize(Uid2 uid, Boolean isChallengeNeeded, DeleteForeverViewModel viewModel) {
      this.uidProvider = InstanceFactory.create(uid);
      this.viewModelProvider = InstanceFactory.create(viewModel);
      this.isChallengeNeededProvider = InstanceFactory.create(isChallengeNeeded);
      Provider getAuthorizationUrlUseCaseProvider = passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider;
      Provider provideBaseUrlDispatcherProvider = passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider;
      Provider commonBackendQueryProvider = passportProcessGlobalComponentImpl.commonBackendQueryProvider;
      Provider bindUiLanguageProvider = passportProcessGlobalComponentImpl.bindUiLanguageProvider;
      Provider setPropertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
      this.deleteForeverWebCaseFactoryProvider = new SwitchingProvider(getAuthorizationUrlUseCaseProvider, provideBaseUrlDispatcherProvider, commonBackendQueryProvider, bindUiLanguageProvider, setPropertiesProvider, 24);
      Provider uidProvider = this.uidProvider;
      Provider viewModelProvider = this.viewModelProvider;
      Provider challengeHelperProvider = passportProcessGlobalComponentImpl.challengeHelperProvider;
      Provider isChallengeNeededProvider = this.isChallengeNeededProvider;
      Provider provideAccountsRetrieverProvider = passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider;
      Provider deletePhonishForeverUseCaseProvider = passportProcessGlobalComponentImpl.deletePhonishForeverUseCaseProvider;
      Provider deleteForeverWebCaseFactoryProvider = this.deleteForeverWebCaseFactoryProvider;
      Provider deleteAccountUseCaseProvider = passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider;
      Provider currentAccountManagerProvider = passportProcessGlobalComponentImpl.currentAccountManagerProvider;
      Provider flagRepositoryProvider = passportProcessGlobalComponentImpl.flagRepositoryProvider;
      // This is the same parent field passed to the web case factory above, read again, so both
      // factories share one source.
      Provider getAuthorizationUrlUseCaseProvider2 = passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider;
      Provider bindUiLanguageProvider2 = passportProcessGlobalComponentImpl.bindUiLanguageProvider;
      this.deleteForeverModelProvider = new ForegroundMiddleware_Factory(uidProvider, viewModelProvider, challengeHelperProvider, isChallengeNeededProvider, provideAccountsRetrieverProvider, deletePhonishForeverUseCaseProvider, deleteForeverWebCaseFactoryProvider, deleteAccountUseCaseProvider, currentAccountManagerProvider, flagRepositoryProvider, getAuthorizationUrlUseCaseProvider2, bindUiLanguageProvider2, 1);
    }

    /**
     * The parent must be stored first, since initialize reads its fields.
     */
    private DeleteForeverComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        Uid2 uid, Boolean isChallengeNeeded, DeleteForeverViewModel viewModel) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      initialize(uid, isChallengeNeeded, viewModel);
    }
  }

  /**
   * Per-account scope for switching the current account. The uid and view model are fixed at
   * construction.
   */
  public static final class SetCurrentAccountComponentImpl implements ChangeCurrentComponent {
    private Provider setCurrentAccountModelProvider;

    private Provider uidProvider;

    private Provider viewModelProvider;

    private final SetCurrentAccountComponentImpl setCurrentAccountComponentImpl = this;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    @Override
    public Provider getSessionProvider() {
      return setCurrentAccountModelProvider;
    }

    private void initialize(Uid2 uid, ChangeCurrentViewModel viewModel) {
      this.uidProvider = InstanceFactory.create(uid);
      // Sets the field and keeps a typed local in one step. The cast holds only while
      // InstanceFactory.create returns an InstanceFactory. Otherwise it throws ClassCastException
      // here.
      InstanceFactory viewModelInstanceFactory = (InstanceFactory) (viewModelProvider = InstanceFactory.create(viewModel));
      Provider uidProvider = this.uidProvider;
      Provider challengeHelperProvider = passportProcessGlobalComponentImpl.challengeHelperProvider;
      Provider setCurrentAccountUseCaseProvider = passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider;
      Provider currentAccountManagerProvider = passportProcessGlobalComponentImpl.currentAccountManagerProvider;
      this.setCurrentAccountModelProvider = new SwitchingProvider(uidProvider, viewModelInstanceFactory, challengeHelperProvider, setCurrentAccountUseCaseProvider, currentAccountManagerProvider, 23);
    }

    /**
     * Assigns the parent before initialize, which reads the parent's challenge helper, use case
     * and account manager providers.
     */
    private SetCurrentAccountComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        Uid2 uid, ChangeCurrentViewModel viewModel) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      initialize(uid, viewModel);
    }
  }
}
