package com.yandex.passport.internal.di.component;

import javax.inject.Provider;
import providers.CachedProvider;

import android.content.Context;

import com.yandex.passport.common.coroutine.InstanceProvider;
import com.yandex.passport.common.coroutine.OneArgFactory;
import com.yandex.passport.internal.RequestFactories;
import com.yandex.passport.internal.account.AccountFactory;
import com.yandex.passport.internal.config.BackendRequestFactory;
import com.yandex.passport.internal.core.accounts.SevenArgFactory;
import com.yandex.passport.internal.core.accounts.SixArgFactory;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.CommonModule;
import com.yandex.passport.internal.di.module.CoreModule;
import com.yandex.passport.internal.di.module.ModuleProviderFactory;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.network.backend.requests.ReporterFactory2;
import com.yandex.passport.internal.network.backend.requests.RequestTransformers;
import com.yandex.passport.internal.network.backend.requests.token.MailishSocialTaskIdTransformers;
import com.yandex.passport.internal.network.backend.requests.token.TokenDefaults;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.diary.DiaryFactory;
import com.yandex.passport.internal.report.reporters.ReportersFactory;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSenderFactory;
import com.yandex.passport.internal.sso.SsoProviders;
import com.yandex.passport.internal.ui.UiDefaults;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AuthorizationUrlParams;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.sloth.SlothFactory;

import io.appmetrica.analytics.IReporterYandex;

/**
 * Holds only the nested component implementation.
 */
public final class DaggerPassportProcessGlobalComponent {

  /**
   * Each binding is kept in a Provider field. The initialize steps assign these fields, and any
   * field not yet assigned reads as null.
   */
  public static final class PassportProcessGlobalComponentImpl
      implements PassportProcessGlobalComponent {
    private Provider accountDeleteForeverReporterProvider;
    private Provider accountUpgradeLaunchUseCaseProvider;
    private Provider accountUpgradeReporterProvider;
    private Provider accountUpgraderViewModelProvider;
    private Provider authorizeByMailOAuthTaskIdUseCaseProvider;
    private Provider backendReporterProvider;
    private Provider badgesReporterProvider;
    private Provider badgesStorageProvider;
    private Provider beginChangePasswordFlowCommandPerformerProvider;
    private Provider bindApplicationDetailsProvider;
    private Provider bindPhoneNumberReporterProvider;
    private Provider bindUiLanguageProvider;
    private Provider bouncerReporterProvider;
    private Provider challengeHelperProvider;
    private Provider challengeReporterProvider;
    private Provider changePasswordUseCaseProvider;
    private Provider clipboardControllerImplProvider;
    private Provider commonBackendQueryProvider;
    private Provider completeStatusRequestProvider;
    private Provider contextUtilsProvider;
    private Provider countrySuggestionRequestProvider;
    private Provider countrySuggestionUseCaseProvider;
    private Provider deleteAccountUseCaseProvider;
    private Provider deletePhonishForeverUseCaseProvider;
    private Provider disablePhonishRequestProvider;
    private Provider domikLoginHelperProvider;
    private Provider eventReporterProvider;
    private Provider fetchAndSaveMasterAccountUseCaseProvider;
    private Provider finishWithItemCommandPerformerProvider;
    private Provider flagRepositoryProvider;
    private Provider getAuthorizationUrlUseCaseProvider;
    private Provider getBadgesSpecificationRequestProvider;
    private Provider getChallengeUseCaseProvider;
    private Provider getCustomEulaStringsCommandPerformerProvider;
    private Provider getMasterTokenByMailishSocialTaskIdRequestProvider;
    private Provider getPhoneRegionCodeCommandPerformerProvider;
    private Provider getUpgradeUrlUseCaseProvider;
    private Provider limitedPassportInitReportUseCaseProvider;
    private Provider linkHandlingReporterProvider;
    private Provider loginControllerProvider;
    private Provider masterCredentialsProvider;
    private Provider passportInitReporterProvider;
    private Provider personProfileHelperProvider;
    private Provider primarySlothPerformBinderProvider;
    private Provider provideAccountsRetrieverProvider;
    private Provider provideAccountsUpdaterProvider;
    private Provider provideAndroidAccountManagerHelperProvider;
    private Provider provideBackendClientChooserProvider;
    private Provider provideBaseUrlDispatcherProvider;
    private Provider provideClipboardControllerProvider;
    private Provider provideClipboardManagerProvider;
    private Provider provideClockProvider;
    private Provider provideCoroutineDispatchersProvider;
    private Provider provideDatabaseHelperProvider;
    private Provider provideEventReporterProvider;
    private Provider provideRetryingOkHttpUseCaseProvider;
    private Provider provideTimeProvider;
    private Provider pushAvailabilityDetectorProvider;
    private Provider registerPhonishRequestProvider;
    private Provider registerPhonishUseCaseProvider;
    private Provider reportingFeatureProvider;
    private Provider requestCreatorProvider;
    private Provider requestFactoryProvider32;
    private Provider requestFactoryProvider33;
    private Provider requestFactoryProvider34;
    private Provider requestFactoryProvider35;
    private Provider requestFactoryProvider36;
    private Provider requestFactoryProvider37;
    private Provider requestFactoryProvider38;
    private Provider requestFactoryProvider39;
    private Provider requestLoginCredentialsCommandPerformerProvider;
    private Provider requestSavedExperimentsCommandPerformerProvider;
    private Provider requestSmsUseCaseProvider;
    private Provider requestSmsUseCaseProvider2;
    private Provider responseTransformerProvider2;
    private Provider setApplicationContextProvider;
    private Provider setPopupSizeCommandPerformerProvider;
    private Provider setPropertiesProvider;
    private Provider slothBouncerPerformConfigurationProvider;
    private Provider slothUserMenuPerformConfigurationProvider;
    private Provider slothWebCardPerformConfigurationProvider;

    // Wires sloth performers, reporters, backend requests and the phone/SMS use cases.
    private void initialize4(CommonModule commonModule, CoreModule coreModule,
        NetworkModule networkModule, AccountsModule accountsModule, Context appContext,
        IReporterYandex yandexMetricaSDK, PassportProperties properties) {
      // Each dependency is copied from its field into a local before use, so a factory captures
      // the value the field holds at that moment. A field that has not been assigned yet would be
      // captured as null. That is why each provider here is built only after every provider it
      // reads. Fields that this method reads but never assigns keep the values they had on entry.
      Provider provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
      Provider provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
      Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
      Provider bindUiLanguageProvider = this.bindUiLanguageProvider;
      Provider tldResolverProvider = this.tldResolverProvider;
      Provider personProfileHelperProvider = this.personProfileHelperProvider;
      // The chained assignment stores one CachedProvider in both the field and the local. The
      // change-password performer below and any later reader of the field therefore share the same
      // object.
      Provider changePasswordUseCase = changePasswordUseCaseProvider = CachedProvider.of(new SixArgFactory(provideCoroutineDispatchersProvider,
          provideAccountsRetrieverProvider, provideBackendClientChooserProvider, bindUiLanguageProvider,
          tldResolverProvider, personProfileHelperProvider, 23));
      Provider webCardEventSenderProvider = this.webCardEventSenderProvider;
      // The assignment inside the cast makes the field and the value passed on the same object.
      // This performer factory is not wrapped in CachedProvider, unlike the use case it receives.
      ReportersFactory beginChangePasswordFlowCommandPerformer = (ReportersFactory) (beginChangePasswordFlowCommandPerformerProvider = new ReportersFactory(webCardEventSenderProvider,
          changePasswordUseCase, 13));
      Provider flagRepositoryProvider = this.flagRepositoryProvider;
      // Reuses the webCardEventSenderProvider local instead of re-reading the field. Nothing
      // assigns that field in between, so the value is the same.
      ReportersFactory setPopupSizeCommandPerformer = (ReportersFactory) (setPopupSizeCommandPerformerProvider = new ReportersFactory(webCardEventSenderProvider,
          flagRepositoryProvider, 14));
      Provider getPhoneRegionCodeCommandPerformerProvider = this.getPhoneRegionCodeCommandPerformerProvider;
      Provider requestSavedExperimentsCommandPerformerProvider = this.requestSavedExperimentsCommandPerformerProvider;
      Provider getCustomEulaStringsCommandPerformerProvider = this.getCustomEulaStringsCommandPerformerProvider;
      Provider requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
      Provider webAuthNAvailabilityPerformerProvider = this.webAuthNAvailabilityPerformerProvider;
      // webCardSlothPerformBinderProvider is assigned inside the argument list. It ends up holding
      // the CachedProvider around all seven performers, and the configuration is built from that
      // same object.
      slothWebCardPerformConfigurationProvider = com.google.android.material.datepicker.f_2.o(webCardSlothPerformBinderProvider = CachedProvider.of(new SevenArgFactory(beginChangePasswordFlowCommandPerformer,
          setPopupSizeCommandPerformer, getPhoneRegionCodeCommandPerformerProvider, requestSavedExperimentsCommandPerformerProvider,
          getCustomEulaStringsCommandPerformerProvider, requestLoginCredentialsCommandPerformerProvider,
          webAuthNAvailabilityPerformerProvider, 3)), 27);
      // The user-menu event sender has to exist before the finish-with-item performer, which
      // captures it.
      Provider userMenuEventSender = userMenuEventSenderProvider = CachedProvider.of(UserMenuEventSenderFactory.instance);
      DiaryFactory finishWithItemCommandPerformer = (DiaryFactory) (finishWithItemCommandPerformerProvider = new DiaryFactory(userMenuEventSender,
          16));
      slothUserMenuPerformConfigurationProvider = com.google.android.material.datepicker.f_2.o(userMenuSlothPerformBinderProvider = CachedProvider.of(new AuthorizationUrlParams(finishWithItemCommandPerformer,
          25)), 24);
      Provider eventReporterProvider = this.eventReporterProvider;
      Provider reportingFeatureProvider = this.reportingFeatureProvider;
      // Re-reads the same field into a new local. No assignment happens in between, so this is the
      // same provider the change-password use case received.
      Provider provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
      bouncerReporterProvider = CachedProvider.of(new AccountFactory(eventReporterProvider,
          reportingFeatureProvider, provideAccountsRetrieverProvider1, 21));
      Provider eventReporterProvider1 = this.eventReporterProvider;
      linkHandlingReporterProvider = CachedProvider.of(new DiaryFactory(eventReporterProvider1,
          4));
      Provider requestCreatorProvider = this.requestCreatorProvider;
      Provider commonBackendQueryProvider = this.commonBackendQueryProvider;
      // Each request factory is created just before the BackendRequestFactory that takes it as its
      // last argument.
      RequestFactories requestFactory32 = (RequestFactories) (requestFactoryProvider32 = new RequestFactories(requestCreatorProvider,
          commonBackendQueryProvider, 17));
      Provider provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
      Provider provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
      Provider backendReporterProvider = this.backendReporterProvider;
      InstanceProvider badgesSpecificationTransformer = RequestTransformers.badgesSpecification;
      // getBadgesSpecificationRequestProvider must be set here because the badges-config statement
      // below passes it on.
      Provider getBadgesSpecificationRequest = getBadgesSpecificationRequestProvider = CachedProvider.of(new BackendRequestFactory(provideCoroutineDispatchersProvider1,
          provideRetryingOkHttpUseCaseProvider, backendReporterProvider, badgesSpecificationTransformer, requestFactory32, 6));
      // badgesStorageProvider and badgesReporterProvider are read as fields and are not assigned
      // in this method, so they carry their values from entry.
      updateBadgesConfigUseCaseProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
          badgesStorageProvider, getBadgesSpecificationRequest, badgesReporterProvider, 1);
      Provider requestCreatorProvider1 = this.requestCreatorProvider;
      Provider commonBackendQueryProvider1 = this.commonBackendQueryProvider;
      Provider masterCredentialsProvider = this.masterCredentialsProvider;
      AccountFactory requestFactory33 = (AccountFactory) (requestFactoryProvider33 = new AccountFactory(requestCreatorProvider1,
          commonBackendQueryProvider1, masterCredentialsProvider, 15));
      Provider provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
      Provider provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
      Provider backendReporterProvider1 = this.backendReporterProvider;
      InstanceProvider mailishPrimaryTransformer = MailishSocialTaskIdTransformers.primary;
      InstanceProvider mailishSecondaryTransformer = MailishSocialTaskIdTransformers.secondary;
      Provider getMasterTokenByMailishSocialTaskIdRequest = getMasterTokenByMailishSocialTaskIdRequestProvider = CachedProvider.of(new SixArgFactory(provideCoroutineDispatchersProvider2,
          provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, mailishPrimaryTransformer, mailishSecondaryTransformer, requestFactory33, 12));
      Provider provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
      Provider fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
      authorizeByMailOAuthTaskIdUseCaseProvider = CachedProvider.of(new MiddlewareFactory(provideCoroutineDispatchersProvider3,
          fetchAndSaveMasterAccountUseCaseProvider, getMasterTokenByMailishSocialTaskIdRequest, 11));
      Provider provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
      Provider completeStatusRequestProvider = this.completeStatusRequestProvider;
      Provider contextUtilsProvider = this.contextUtilsProvider;
      // getUpgradeUrlUseCase must exist before the upgrade launch use case, and that use case must
      // exist before the upgrader view model that takes it.
      Provider getUpgradeUrlUseCase = getUpgradeUrlUseCaseProvider = CachedProvider.of(new MiddlewareFactory(provideAccountsRetrieverProvider2,
          completeStatusRequestProvider, contextUtilsProvider, 10));
      Provider provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
      Provider provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
      Provider accountUpgradeReporterProvider = this.accountUpgradeReporterProvider;
      BouncerModelProvider accountUpgradeLaunchUseCase = (BouncerModelProvider) (accountUpgradeLaunchUseCaseProvider = new BouncerModelProvider(provideCoroutineDispatchersProvider4, getUpgradeUrlUseCase,
          provideAccountsRetrieverProvider3, accountUpgradeReporterProvider, 4));
      // Left unwrapped, like the performer and view-model factories here. The use cases and
      // backend requests, by contrast, go through CachedProvider.
      accountUpgraderViewModelProvider = new DiaryFactory(accountUpgradeLaunchUseCase, 20);
      Provider getAuthorizationUrlUseCaseProvider = this.getAuthorizationUrlUseCaseProvider;
      Provider bindUiLanguageProvider1 = this.bindUiLanguageProvider;
      webCardSlothViewModelProvider = new SlothFactory(getAuthorizationUrlUseCaseProvider,
          bindUiLanguageProvider1, 8);
      Provider setApplicationContextProvider = this.setApplicationContextProvider;
      Provider provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
      Provider provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
      Provider pushAvailabilityDetectorProvider = this.pushAvailabilityDetectorProvider;
      Provider eventReporterProvider2 = this.eventReporterProvider;
      Provider reportingFeatureProvider1 = this.reportingFeatureProvider;
      // The limited init report use case below captures passportInitReporter, so this field has to
      // be assigned first.
      Provider passportInitReporter = passportInitReporterProvider = CachedProvider.of(new SixArgFactory(setApplicationContextProvider,
          provideAndroidAccountManagerHelperProvider, provideAccountsRetrieverProvider4,
          pushAvailabilityDetectorProvider, eventReporterProvider2, reportingFeatureProvider1, 13));
      Provider setApplicationContextProvider1 = this.setApplicationContextProvider;
      Provider provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
      Provider provideTimeProvider = this.provideTimeProvider;
      limitedPassportInitReportUseCaseProvider = CachedProvider.of(new BouncerModelProvider(setApplicationContextProvider1,
          provideCoroutineDispatchersProvider5, provideTimeProvider, passportInitReporter, 7));
      Provider eventReporterProvider3 = this.eventReporterProvider;
      Provider reportingFeatureProvider2 = this.reportingFeatureProvider;
      accountDeleteForeverReporterProvider = CachedProvider.of(new ReporterFactory2(eventReporterProvider3, reportingFeatureProvider2,
          14));
      warmUpWebViewReporterProvider = com.google.android.material.datepicker.f_2.p(this.eventReporterProvider,
          this.reportingFeatureProvider, 5);
      Provider eventReporterProvider4 = this.eventReporterProvider;
      Provider reportingFeatureProvider3 = this.reportingFeatureProvider;
      // The challenge reporter is written to the field and then read back for the challenge
      // helper. Moving that read above this line would pass null into the helper.
      this.challengeReporterProvider = CachedProvider.of(new ReporterFactory2(eventReporterProvider4, reportingFeatureProvider3, 21));
      Provider provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
      Provider getChallengeUseCaseProvider = this.getChallengeUseCaseProvider;
      Provider getAuthorizationUrlUseCaseProvider1 = this.getAuthorizationUrlUseCaseProvider;
      Provider bindUiLanguageProvider2 = this.bindUiLanguageProvider;
      Provider flagRepositoryProvider1 = this.flagRepositoryProvider;
      Provider challengeReporterProvider = this.challengeReporterProvider;
      challengeHelperProvider = CachedProvider.of(new SixArgFactory(provideBaseUrlDispatcherProvider,
          getChallengeUseCaseProvider, getAuthorizationUrlUseCaseProvider1, bindUiLanguageProvider2,
          flagRepositoryProvider1, challengeReporterProvider, 19));
      Provider provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
      Provider provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
      Provider provideEventReporterProvider = this.provideEventReporterProvider;
      Provider provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
      deleteAccountUseCaseProvider = CachedProvider.of(new BouncerModelProvider(provideCoroutineDispatchersProvider6,
          provideAccountsUpdaterProvider, provideEventReporterProvider, provideDatabaseHelperProvider, 6));
      Provider requestCreatorProvider2 = this.requestCreatorProvider;
      Provider commonBackendQueryProvider2 = this.commonBackendQueryProvider;
      // Stored on the field and passed straight to the disable-phonish request. The
      // delete-phonish-forever use case then reads the request field that was just assigned.
      requestFactoryProvider34 = new RequestFactories(requestCreatorProvider2,
          commonBackendQueryProvider2, 15);
      disablePhonishRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
          this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider34,
          14);
      deletePhonishForeverUseCaseProvider = SsoProviders.create(this.provideCoroutineDispatchersProvider,
          disablePhonishRequestProvider, 12);
      Provider requestCreatorProvider3 = this.requestCreatorProvider;
      Provider commonBackendQueryProvider3 = this.commonBackendQueryProvider;
      // The field is written here and read back into a local. The SMS sending request depends on
      // it, and the SMS sending use case depends on that request, so the order of the three is
      // fixed.
      this.requestFactoryProvider35 = new ReporterFactory2(requestCreatorProvider3, commonBackendQueryProvider3, 4);
      Provider provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
      Provider provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
      Provider backendReporterProvider2 = this.backendReporterProvider;
      InstanceProvider smsCodeSendingTransformer = RequestTransformers.smsCodeSending;
      Provider requestFactoryProvider35 = this.requestFactoryProvider35;
      this.smsCodeSendingRequestProvider = CachedProvider.of(new BackendRequestFactory(provideCoroutineDispatchersProvider7,
          provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, smsCodeSendingTransformer, requestFactoryProvider35, 13));
      Provider provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
      Provider smsCodeSendingRequestProvider = this.smsCodeSendingRequestProvider;
      Provider bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
      // smsCodeSendingUseCaseProvider feeds the start-registration use case and both SMS request
      // use cases, so it must come before all three.
      this.smsCodeSendingUseCaseProvider = CachedProvider.of(new MiddlewareFactory(provideCoroutineDispatchersProvider8,
          smsCodeSendingRequestProvider, bindApplicationDetailsProvider, 18));
      Provider requestCreatorProvider4 = this.requestCreatorProvider;
      Provider commonBackendQueryProvider4 = this.commonBackendQueryProvider;
      this.requestFactoryProvider36 = new ReporterFactory2(requestCreatorProvider4, commonBackendQueryProvider4, 8);
      Provider provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
      Provider provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
      Provider backendReporterProvider3 = this.backendReporterProvider;
      InstanceProvider validatePhoneNumberTransformer = RequestTransformers.validatePhoneNumber;
      Provider requestFactoryProvider36 = this.requestFactoryProvider36;
      // The start-registration use case reads validatePhoneNumberRequestProvider, so it has to be
      // assigned before that use case is built.
      this.validatePhoneNumberRequestProvider = CachedProvider.of(new BackendRequestFactory(provideCoroutineDispatchersProvider9,
          provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, validatePhoneNumberTransformer, requestFactoryProvider36, 15));
      Provider loginControllerProvider = this.loginControllerProvider;
      // One static TokenDefaults value is passed to start-registration, both SMS request use cases
      // and start-authorization.
      TokenDefaults tokenDefaults = UiDefaults.tokenDefaults;
      Provider smsCodeSendingUseCaseProvider = this.smsCodeSendingUseCaseProvider;
      Provider provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
      Provider suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
      Provider validatePhoneNumberRequestProvider = this.validatePhoneNumberRequestProvider;
      startRegistrationUseCaseProvider = CachedProvider.of(new SixArgFactory(loginControllerProvider,
          tokenDefaults, smsCodeSendingUseCaseProvider, provideCoroutineDispatchersProvider10,
          suggestedLanguageUseCaseProvider, validatePhoneNumberRequestProvider, 26));
      Provider provideClockProvider = this.provideClockProvider;
      // The response transformer depends only on the clock. It has to be assigned before the
      // register-phonish request reads it back from the field.
      this.responseTransformerProvider2 = new OneArgFactory(provideClockProvider, 25);
      Provider requestCreatorProvider5 = this.requestCreatorProvider;
      Provider commonBackendQueryProvider5 = this.commonBackendQueryProvider;
      this.requestFactoryProvider37 = new ReporterFactory2(requestCreatorProvider5, commonBackendQueryProvider5, 1);
      Provider provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
      Provider provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
      Provider backendReporterProvider4 = this.backendReporterProvider;
      Provider responseTransformerProvider2 = this.responseTransformerProvider2;
      Provider requestFactoryProvider37 = this.requestFactoryProvider37;
      registerPhonishRequestProvider = CachedProvider.of(new BackendRequestFactory(provideCoroutineDispatchersProvider11,
          provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, responseTransformerProvider2,
          requestFactoryProvider37, 11));
      // domikLoginHelperProvider reads registerPhonishUseCaseProvider right after this. The
      // setPropertiesProvider it also takes is read as a field with its value from entry.
      registerPhonishUseCaseProvider = SsoProviders.create(this.provideCoroutineDispatchersProvider,
          registerPhonishRequestProvider, 16);
      domikLoginHelperProvider = com.google.android.material.datepicker.f_2.q(this.provideBackendClientChooserProvider,
          setPropertiesProvider, this.loginControllerProvider, registerPhonishUseCaseProvider, 8);
      Provider requestCreatorProvider6 = this.requestCreatorProvider;
      Provider commonBackendQueryProvider6 = this.commonBackendQueryProvider;
      this.requestFactoryProvider38 = new ReporterFactory2(requestCreatorProvider6, commonBackendQueryProvider6, 5);
      Provider provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
      Provider provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
      Provider backendReporterProvider5 = this.backendReporterProvider;
      InstanceProvider smsCodeVerificationTransformer = RequestTransformers.smsCodeVerification;
      Provider requestFactoryProvider38 = this.requestFactoryProvider38;
      smsCodeVerificationRequestProvider = CachedProvider.of(new BackendRequestFactory(provideCoroutineDispatchersProvider12,
          provideRetryingOkHttpUseCaseProvider5, backendReporterProvider5, smsCodeVerificationTransformer, requestFactoryProvider38, 14));
      Provider requestCreatorProvider7 = this.requestCreatorProvider;
      Provider commonBackendQueryProvider7 = this.commonBackendQueryProvider;
      requestFactoryProvider39 = new RequestFactories(requestCreatorProvider7,
          commonBackendQueryProvider7, 12);
      countrySuggestionRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
          this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider39,
          11);
      // Both SMS request use cases read this field, so it has to be assigned before either of them
      // is built.
      this.countrySuggestionUseCaseProvider = SsoProviders.create(this.provideCoroutineDispatchersProvider,
          countrySuggestionRequestProvider, 11);
      Provider smsCodeSendingUseCaseProvider1 = this.smsCodeSendingUseCaseProvider;
      Provider contextUtilsProvider1 = this.contextUtilsProvider;
      Provider suggestedLanguageUseCaseProvider1 = this.suggestedLanguageUseCaseProvider;
      Provider countrySuggestionUseCaseProvider = this.countrySuggestionUseCaseProvider;
      Provider provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
      // The same six arguments build requestSmsUseCaseProvider2 below. The two CachedProvider
      // wrappers are distinct objects, so nothing cached by one is shared with the other.
      requestSmsUseCaseProvider = CachedProvider.of(new SixArgFactory(smsCodeSendingUseCaseProvider1,
          contextUtilsProvider1, tokenDefaults, suggestedLanguageUseCaseProvider1, countrySuggestionUseCaseProvider,
          provideCoroutineDispatchersProvider13, 25));
      Provider smsCodeSendingUseCaseProvider2 = this.smsCodeSendingUseCaseProvider;
      Provider contextUtilsProvider2 = this.contextUtilsProvider;
      Provider suggestedLanguageUseCaseProvider2 = this.suggestedLanguageUseCaseProvider;
      Provider countrySuggestionUseCaseProvider1 = this.countrySuggestionUseCaseProvider;
      Provider provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
      requestSmsUseCaseProvider2 = CachedProvider.of(new SixArgFactory(smsCodeSendingUseCaseProvider2,
          contextUtilsProvider2, tokenDefaults, suggestedLanguageUseCaseProvider2, countrySuggestionUseCaseProvider1,
          provideCoroutineDispatchersProvider14, 25));
      Provider loginControllerProvider1 = this.loginControllerProvider;
      Provider suggestedLanguageUseCaseProvider3 = this.suggestedLanguageUseCaseProvider;
      Provider provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
      startAuthorizationUseCaseProvider = CachedProvider.of(new BouncerModelProvider(loginControllerProvider1, tokenDefaults,
          suggestedLanguageUseCaseProvider3, provideCoroutineDispatchersProvider15, 10));
      Provider setApplicationContextProvider2 = this.setApplicationContextProvider;
      // The clipboard chain runs from manager to implementation to controller. Each step captures
      // the one before it, so this order cannot change.
      Provider clipboardManager = provideClipboardManagerProvider = CachedProvider.of(new ModuleProviderFactory(accountsModule,
          setApplicationContextProvider2, 2));
      this.clipboardControllerImplProvider = new OneArgFactory(clipboardManager, 8);
      Provider clipboardControllerImplProvider = this.clipboardControllerImplProvider;
      provideClipboardControllerProvider = CachedProvider.of(new ModuleProviderFactory(accountsModule,
          clipboardControllerImplProvider, 1));
      Provider eventReporterProvider5 = this.eventReporterProvider;
      Provider reportingFeatureProvider4 = this.reportingFeatureProvider;
      bindPhoneNumberReporterProvider = CachedProvider.of(new ReporterFactory2(eventReporterProvider5, reportingFeatureProvider4, 20));
      // primarySlothPerformBinderProvider is not assigned in this method. The bouncer
      // configuration takes whatever it holds on entry.
      slothBouncerPerformConfigurationProvider = com.google.android.material.datepicker.f_2.o(primarySlothPerformBinderProvider,
          6);
    }
  }
}
