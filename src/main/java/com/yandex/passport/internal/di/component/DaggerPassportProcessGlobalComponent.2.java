package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.autologin.AutoLoginPerformer;
import com.yandex.passport.internal.autologin.AutoLoginUseCase;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.tokens.ClientTokenDropper;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDaoWrapper;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.ApplicationModule;
import com.yandex.passport.internal.di.module.CoreModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.performer.AcceptDeviceAuthorizationPerformer;
import com.yandex.passport.internal.methods.performer.AccountLookupPerformer;
import com.yandex.passport.internal.methods.performer.AddAccountPerformer;
import com.yandex.passport.internal.methods.performer.AuthByCookiePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByDeviceCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByForwardTrackPerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByRawJsonPerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByTrackIdPerformer;
import com.yandex.passport.internal.methods.performer.CorruptMasterTokenPerformer;
import com.yandex.passport.internal.methods.performer.DeviceAuthorizationPerformer;
import com.yandex.passport.internal.methods.performer.DropTokenPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountByMachineReadableLoginPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountByUidPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountsPerformer;
import com.yandex.passport.internal.methods.performer.GetAuthCookiePerformer;
import com.yandex.passport.internal.methods.performer.GetChildCodeByUidPerformer;
import com.yandex.passport.internal.methods.performer.GetClientTokenPerformer;
import com.yandex.passport.internal.methods.performer.GetCodeByCookiePerformer;
import com.yandex.passport.internal.methods.performer.GetCodeByUidPerformer;
import com.yandex.passport.internal.methods.performer.GetCurrentAccountPerformer;
import com.yandex.passport.internal.methods.performer.GetFlagPerformer;
import com.yandex.passport.internal.methods.performer.GetLoginPerformer;
import com.yandex.passport.internal.methods.performer.GetTrackPayloadPerformer;
import com.yandex.passport.internal.methods.performer.GetUpgradeStatusPerformer;
import com.yandex.passport.internal.methods.performer.LinkageCheckPerformer;
import com.yandex.passport.internal.methods.performer.PersonProfilePerformer;
import com.yandex.passport.internal.methods.performer.QrLinkPerformer;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.requests.CheckLinkageRequest;
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequest;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.GetTrackPayloadRequest;
import com.yandex.passport.internal.network.backend.requests.MappedRequest;
import com.yandex.passport.internal.network.backend.requests.ProcessBackendRequest;
import com.yandex.passport.internal.network.backend.requests.UserInfoBackendRequest;
import com.yandex.passport.internal.network.backend.requests.ValidatePhonishRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.ErrorReporter;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;
import com.yandex.passport.internal.report.reporters.SwitchReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
import com.yandex.passport.internal.usecase.authorize.BaseAuthorizeUseCase;
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;
import com.yandex.passport.internal.usecase.GetChildCodeByUidParentUseCase;
import com.yandex.passport.internal.usecase.GetClientTokenUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByDeviceCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase;

import io.appmetrica.analytics.IReporterYandex;

public final class DaggerPassportProcessGlobalComponent {

  /**
   * Every field ending in Provider holds no type information, so each factory method below casts
   * the result of get() to the type its constructor expects. A field that yields a different type
   * still compiles. It fails with ClassCastException only when that factory method first runs, so
   * check each cast whenever a field is rebound.
   */
  public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
    /**
     * This always points at this instance, so code that reaches the component through this field
     * sees the same state as the component itself.
     */
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;

    /**
     * This is final and assigned before any initialize step runs. It is passed unchanged to
     * AutoLoginPerformer, GetAccountsPerformer, GetCodeByUidPerformer and
     * GetChildCodeByUidParentUseCase, so those four see the same properties object the component
     * was built with.
     */
    private final PassportProperties setProperties;

    /**
     * This is final and assigned in the constructor before the initialize steps, alongside
     * setProperties.
     */
    private final Context setApplicationContext;

    /**
     * The non-final fields from here down are read by the factory methods below. They must be
     * assigned before any factory method is called, or the get() call throws NullPointerException.
     * Only the constructor sequence sets up this instance, so build the component fully before
     * handing it out.
     */
    private javax.inject.Provider flagRepositoryProvider;

    private javax.inject.Provider loginControllerProvider;

    private javax.inject.Provider provideDatabaseHelperProvider;

    private javax.inject.Provider provideCoroutineDispatchersProvider;

    private javax.inject.Provider provideAccountsRetrieverProvider;

    private javax.inject.Provider usingMasterTokenRequestUseCaseProvider;

    private javax.inject.Provider provideAccountsUpdaterProvider;

    private javax.inject.Provider clientTokenDroppingInteractorProvider;

    private javax.inject.Provider authByCookieUseCaseProvider;

    private javax.inject.Provider userInfoReporterProvider;

    private javax.inject.Provider getAllUserInfoUseCaseProvider;

    private javax.inject.Provider syncReporterProvider;

    private javax.inject.Provider tokenActionReporterProvider;

    private javax.inject.Provider startAuthorizationUseCaseProvider;

    private javax.inject.Provider bindUiLanguageProvider;

    private javax.inject.Provider getQrLinkRequestProvider;

    private javax.inject.Provider socialReporterProvider;

    private javax.inject.Provider socialBrowserReporterProvider;

    private javax.inject.Provider linkAuthReporterProvider;

    private javax.inject.Provider getMasterTokenByTrackIdRequestProvider;

    private javax.inject.Provider webAuthNReporterProvider;

    private javax.inject.Provider webAuthNAuthPerformerProvider;

    private javax.inject.Provider webAuthNRegisterPerformerProvider;

    private javax.inject.Provider webAuthNAvailabilityPerformerProvider;

    private javax.inject.Provider validatePhoneNumberRequestProvider;

    private javax.inject.Provider tryGetMasterCredentialsByAccountProvider;

    private javax.inject.Provider getMasterTokenByDeviceCodeRequestProvider;

    private javax.inject.Provider deviceAuthorizationSubmitRequestProvider;

    private javax.inject.Provider deviceAuthorizationCommitRequestProvider;

    private javax.inject.Provider deviceAuthorizationHelperProvider;

    private javax.inject.Provider provideAuthCookieDaoWrapperProvider;

    private javax.inject.Provider ssoBootstrapHelperProvider;

    private javax.inject.Provider currentAccountManagerProvider;

    private javax.inject.Provider masterCredentialsProvider;

    private javax.inject.Provider getClientTokenUseCaseProvider;

    private javax.inject.Provider ssoContentProviderHelperProvider;

    private javax.inject.Provider getTrackPayloadRequestProvider;

    private javax.inject.Provider urlRestorerProvider;

    private javax.inject.Provider tldResolverProvider;

    private javax.inject.Provider slothWebParamsProviderImplProvider;

    private javax.inject.Provider slothWebCardPerformConfigurationProvider;

    private javax.inject.Provider slothUrlProviderImplProvider;

    private javax.inject.Provider slothUserMenuPerformConfigurationProvider;

    private javax.inject.Provider uiLanguageProviderImplProvider;

    private javax.inject.Provider webCardSlothViewModelProvider;

    private javax.inject.Provider checkLocationIdUseCaseProvider;

    private javax.inject.Provider personProfileHelperProvider;

    private javax.inject.Provider getCodeByMasterTokenRequestProvider;

    private javax.inject.Provider checkLinkageRequestProvider;

    private javax.inject.Provider authorizeByCodeUseCaseProvider;

    private javax.inject.Provider usingMasterTokenRequestUseCaseProvider2;

    private javax.inject.Provider usingMasterTokenRequestUseCaseProvider3;

    private javax.inject.Provider stashReporterProvider;

    private javax.inject.Provider updateBadgesConfigUseCaseProvider;

    private javax.inject.Provider accountsSaverProvider;

    private javax.inject.Provider accountUpgradeReporterProvider;

    private javax.inject.Provider warmUpWebViewReporterProvider;

    private javax.inject.Provider webCardEventSenderProvider;

    private javax.inject.Provider webCardSlothPerformBinderProvider;

    private javax.inject.Provider userMenuUrlUseCaseProvider;

    private javax.inject.Provider userMenuSlothPerformBinderProvider;

    private javax.inject.Provider syncAdapterProvider;

    private javax.inject.Provider userMenuEventSenderProvider;

    private javax.inject.Provider getCodeByCookieRequestProvider;

    private javax.inject.Provider smsCodeVerificationRequestProvider;

    private javax.inject.Provider smsCodeSendingUseCaseProvider;

    private javax.inject.Provider smsRetrieverHelperProvider;

    private javax.inject.Provider getUpgradeStatusUseCaseProvider;

    private javax.inject.Provider authorizeByMasterTokenUseCaseProvider;

    private javax.inject.Provider autoLoginUseCaseProvider;

    private javax.inject.Provider autoLoginReporterProvider;

    private javax.inject.Provider suggestedLanguageRequestProvider;

    private javax.inject.Provider suggestedLanguageReporterProvider;

    private javax.inject.Provider suggestedLanguageUseCaseProvider;

    private javax.inject.Provider smsCodeSendingRequestProvider;

    private javax.inject.Provider ssoDisablerProvider;

    private javax.inject.Provider startRegistrationUseCaseProvider;

    private javax.inject.Provider ssoAnnouncerProvider;

    private javax.inject.Provider updateAvatarRequestProvider;

    private javax.inject.Provider updateAvatarUseCaseProvider;

    private javax.inject.Provider ssoContentProviderClientProvider;

    private javax.inject.Provider getChildCodeByUidParentRequestProvider;

    private javax.inject.Provider ssoApplicationsResolverProvider;

    private javax.inject.Provider ssoAccountsSyncHelperProvider;

    private javax.inject.Provider subscriptionEnqueuePerformerProvider;

    private javax.inject.Provider updateEnqueuePerformerProvider;

    private javax.inject.Provider upgradeStatusStashUpdaterProvider;

    /**
     * Each call builds a new performer with its own PerformerErrorMapper. This is one of the four
     * places that receive setProperties directly.
     */
    private AutoLoginPerformer autoLoginPerformer() {
      return new AutoLoginPerformer((AutoLoginUseCase) autoLoginUseCaseProvider.get(), (AccountProvider) provideAccountsRetrieverProvider.get(), (ErrorReporter) autoLoginReporterProvider.get(), new PerformerErrorMapper(), setProperties);
    }

    private GetUpgradeStatusPerformer getAccountUpgradeStatusPerformer() {
      return new GetUpgradeStatusPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (GetUpgradeStatusUseCase) getUpgradeStatusUseCaseProvider.get(), (FeatureGatedReporter) accountUpgradeReporterProvider.get());
    }

    private GetAccountsPerformer getAccountsListPerformer() {
      return new GetAccountsPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), setProperties);
    }

    private GetCurrentAccountPerformer getCurrentAccountPerformer() {
      return new GetCurrentAccountPerformer((PrimaryAccountProvider) currentAccountManagerProvider.get());
    }

    private GetAccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer(
        ) {
      return new GetAccountByMachineReadableLoginPerformer((AccountProvider) provideAccountsRetrieverProvider.get());
    }

    private GetAccountByUidPerformer getAccountByUidPerformer() {
      return new GetAccountByUidPerformer((AccountProvider) provideAccountsRetrieverProvider.get());
    }

    private GetAccountPerformer getAccountByNamePerformer() {
      return new GetAccountPerformer((AccountProvider) provideAccountsRetrieverProvider.get());
    }

    private GetLoginPerformer getLocationIdPerformer() {
      return new GetLoginPerformer((AccountProvider) provideAccountsRetrieverProvider.get());
    }

    /**
     * The fetch step comes from fetchMasterAccountUseCase(), not from a field, so every call
     * creates a new FetchMasterAccountUseCase as well. Only the dispatchers and the saver come
     * from the fields.
     */
    private FetchAndSaveMasterAccountUseCase fetchAndSaveMasterAccountUseCase() {
      return new FetchAndSaveMasterAccountUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), fetchMasterAccountUseCase(), (AccountsSaver) accountsSaverProvider.get());
    }

    private FetchMasterAccountUseCase fetchMasterAccountUseCase() {
      return new FetchMasterAccountUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (GetAllUserInfoUseCase) getAllUserInfoUseCaseProvider.get(), (TokenActionReporter) tokenActionReporterProvider.get(), (DatabaseHelper) provideDatabaseHelperProvider.get(), (UiLanguageProvider) bindUiLanguageProvider.get());
    }

    /**
     * This is a chained build. One call here creates one AuthorizeByTrackIdUseCase, one
     * FetchAndSaveMasterAccountUseCase and one FetchMasterAccountUseCase, so three new use case
     * objects per call. The dispatcher, location check, track id request and reporter come from
     * the fields.
     */
    private AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase() {
      return new AuthorizeByTrackIdUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (CheckLocationIdUseCase) checkLocationIdUseCaseProvider.get(), fetchAndSaveMasterAccountUseCase(), (GetMasterTokenByTrackIdRequest) getMasterTokenByTrackIdRequestProvider.get(), (TokenActionReporter) tokenActionReporterProvider.get());
    }

    /**
     * One call builds the performer, the three use case objects from authorizeByTrackIdUseCase()
     * and a new PerformerErrorMapper. The SwitchReporter comes from linkAuthReporterProvider, the
     * same field getQrLinkPerformer uses.
     */
    private AuthorizeByTrackIdPerformer authByQrLinkPerformer() {
      return new AuthorizeByTrackIdPerformer(authorizeByTrackIdUseCase(), new PerformerErrorMapper(), (SwitchReporter) linkAuthReporterProvider.get());
    }

    private DeviceAuthorizationPerformer getDeviceCodePerformer() {
      return new DeviceAuthorizationPerformer((DeviceAuthorizationHelper) deviceAuthorizationHelperProvider.get(), new PerformerErrorMapper());
    }

    /**
     * The fully qualified AccountProvider here names the same type as the import. Both resolve to
     * com.yandex.passport.internal.core.accounts.AccountProvider.
     */
    private GetClientTokenPerformer getTokenPerformer() {
      return new GetClientTokenPerformer((com.yandex.passport.internal.core.accounts.AccountProvider) provideAccountsRetrieverProvider.get(), (GetClientTokenUseCase) getClientTokenUseCaseProvider.get(), new PerformerErrorMapper());
    }

    private GetAuthCookiePerformer getAuthCookiePerformer() {
      return new GetAuthCookiePerformer((AuthCookieDaoWrapper) provideAuthCookieDaoWrapperProvider.get(), new PerformerErrorMapper());
    }

    /**
     * Arguments are positional. The request comes first, then the mapper, then the account and
     * credential sources. The order must match the LinkageCheckPerformer constructor.
     */
    private LinkageCheckPerformer getLinkageStatePerformer() {
      return new LinkageCheckPerformer((CheckLinkageRequest) checkLinkageRequestProvider.get(), new PerformerErrorMapper(), (AccountProvider) provideAccountsRetrieverProvider.get(), (MasterCredentialsProvider) masterCredentialsProvider.get());
    }

    /**
     * getQrLinkRequestProvider must yield a ValidatePhonishRequest, because that is the type cast
     * here. Its reporter is shared with authByQrLinkPerformer through linkAuthReporterProvider.
     */
    private QrLinkPerformer getQrLinkPerformer() {
      return new QrLinkPerformer((ValidatePhonishRequest) getQrLinkRequestProvider.get(), new PerformerErrorMapper(), (SwitchReporter) linkAuthReporterProvider.get());
    }

    private PersonProfilePerformer getPersonProfilePerformer() {
      return new PersonProfilePerformer((AuthUrlProvider) personProfileHelperProvider.get(), new PerformerErrorMapper());
    }

    private GetFlagPerformer getFlagCredentialManagerForAutoLoginPerformer() {
      return new GetFlagPerformer((FlagRepository) flagRepositoryProvider.get());
    }

    /**
     * The fully qualified name here is the only reference to AuthorizeByUserCredentialsPerformer,
     * since it is not imported. This performer and AuthorizeByRawJsonPerformer both take
     * loginControllerProvider.
     */
    private com.yandex.passport.internal.methods.performer.AuthorizeByUserCredentialsPerformer authorizeByUserCredentialsPerformer(
        ) {
      return new com.yandex.passport.internal.methods.performer.AuthorizeByUserCredentialsPerformer((LoginController) loginControllerProvider.get(), new PerformerErrorMapper());
    }

    private AuthByCookiePerformer authorizeByCookiePerformer() {
      return new AuthByCookiePerformer((AuthByCookieUseCase) authByCookieUseCaseProvider.get(), new PerformerErrorMapper());
    }

    private AuthorizeByCodePerformer authorizeByCodePerformer() {
      return new AuthorizeByCodePerformer((AuthorizeByCodeUseCase) authorizeByCodeUseCaseProvider.get(), new PerformerErrorMapper());
    }

    /**
     * This follows the same chain as authorizeByTrackIdUseCase(). Each call creates a new
     * FetchAndSaveMasterAccountUseCase and FetchMasterAccountUseCase. It takes no
     * TokenActionReporter.
     */
    private AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase() {
      return new AuthorizeByDeviceCodeUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (CheckLocationIdUseCase) checkLocationIdUseCaseProvider.get(), fetchAndSaveMasterAccountUseCase(), (GetMasterTokenByDeviceCodeRequest) getMasterTokenByDeviceCodeRequestProvider.get());
    }

    private AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer() {
      return new AuthorizeByDeviceCodePerformer(authorizeByDeviceCodeUseCase(), new PerformerErrorMapper());
    }

    private AuthorizeByForwardTrackPerformer authorizeByForwardTrackPerformer() {
      return new AuthorizeByForwardTrackPerformer(getAuthorizeByForwardTrackUseCase(), new PerformerErrorMapper());
    }

    private AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer() {
      return new AuthorizeByRawJsonPerformer((LoginController) loginControllerProvider.get());
    }

    /**
     * Six arguments are built per call: five come from get() and one PerformerErrorMapper is new.
     * deviceAuthorizationSubmitRequestProvider must yield a ProcessBackendRequest, and
     * deviceAuthorizationCommitRequestProvider must yield a UserInfoBackendRequest. Swapping the
     * two fields still compiles but throws ClassCastException here.
     */
    private AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer() {
      return new AcceptDeviceAuthorizationPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (UiLanguageProvider) bindUiLanguageProvider.get(), (ProcessBackendRequest) deviceAuthorizationSubmitRequestProvider.get(), (UserInfoBackendRequest) deviceAuthorizationCommitRequestProvider.get(), (MasterCredentialsProvider) masterCredentialsProvider.get(), new PerformerErrorMapper());
    }

    private GetCodeByCookiePerformer getCodeByCookiePerformer() {
      return new GetCodeByCookiePerformer((GetCodeByCookieRequest) getCodeByCookieRequestProvider.get(), new PerformerErrorMapper());
    }

    private GetCodeByUidPerformer getCodeByUidPerformer() {
      // Both provideAccountsUpdaterProvider and setProperties are passed. The argument order is
      // accounts, updater, request, properties.
      return new GetCodeByUidPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (AccountsUpdater) provideAccountsUpdaterProvider.get(), (GetCodeByMasterTokenRequest) getCodeByMasterTokenRequestProvider.get(), setProperties);
    }

    private DropTokenPerformer dropTokenPerformer() {
      return new DropTokenPerformer((ClientTokenDropper) clientTokenDroppingInteractorProvider.get());
    }

    /**
     * The request is cast to MappedRequest without type arguments, so no element type is checked
     * at this point. setProperties sits between the request and the account provider in the
     * argument list.
     */
    private GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase() {
      return new GetChildCodeByUidParentUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (MappedRequest) getChildCodeByUidParentRequestProvider.get(), setProperties, (com.yandex.passport.internal.core.accounts.AccountProvider) provideAccountsRetrieverProvider.get());
    }

    /**
     * Each call builds a new GetChildCodeByUidParentUseCase through
     * getChildCodeByUidParentUseCase() and a new PerformerErrorMapper.
     */
    private GetChildCodeByUidPerformer getChildCodeByUidParentPerformer() {
      return new GetChildCodeByUidPerformer(getChildCodeByUidParentUseCase(), new PerformerErrorMapper());
    }

    private AccountLookupPerformer getUidByNormalizedLoginPerformer() {
      return new AccountLookupPerformer((AccountProvider) provideAccountsRetrieverProvider.get());
    }

    private GetTrackPayloadPerformer getTrackPayloadPerformer() {
      return new GetTrackPayloadPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (GetTrackPayloadRequest) getTrackPayloadRequestProvider.get(), new PerformerErrorMapper());
    }

    /**
     * The field is cast to the base type BaseAuthorizeUseCase. Any subtype yielded by
     * authorizeByMasterTokenUseCaseProvider is accepted here.
     */
    private AddAccountPerformer addAccountPerformer() {
      return new AddAccountPerformer((BaseAuthorizeUseCase) authorizeByMasterTokenUseCaseProvider.get(), new PerformerErrorMapper());
    }

    /**
     * This takes the same account provider and accounts updater as getCodeByUidPerformer.
     */
    private CorruptMasterTokenPerformer corruptMasterTokenPerformer() {
      return new CorruptMasterTokenPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (AccountsUpdater) provideAccountsUpdaterProvider.get());
    }

    /**
     * This constructor is private, so instances come only from inside
     * DaggerPassportProcessGlobalComponent. All seven parameters are passed on to every initialize
     * step.
     */
    private PassportProcessGlobalComponentImpl(ApplicationModule applicationModuleParam,
        CoreModule coreModuleParam, NetworkModule networkModuleParam,
        AccountsModule accountsModuleParam, Context applicationContextParam,
        IReporterYandex messageParam, PassportProperties propertiesParam) {

      // The two final fields are set first, so they already hold their values while the initialize
      // steps run.
      this.setProperties = propertiesParam;
      this.setApplicationContext = applicationContextParam;
      // The four initialize steps run in a fixed order, initialize through initialize4. A field
      // assigned in one step is visible to every later step. Keep the sequence when moving field
      // set-up between steps.
      initialize(applicationModuleParam, coreModuleParam, networkModuleParam, accountsModuleParam, applicationContextParam, messageParam, propertiesParam);
      initialize2(applicationModuleParam, coreModuleParam, networkModuleParam, accountsModuleParam, applicationContextParam, messageParam, propertiesParam);
      initialize3(applicationModuleParam, coreModuleParam, networkModuleParam, accountsModuleParam, applicationContextParam, messageParam, propertiesParam);
      initialize4(applicationModuleParam, coreModuleParam, networkModuleParam, accountsModuleParam, applicationContextParam, messageParam, propertiesParam);
    }
  }
}
