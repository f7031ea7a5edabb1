package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.common.coroutine.ComponentProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchersFactory;
import com.yandex.passport.internal.ArgsFactory;
import com.yandex.passport.internal.account.AccountsComponentFactory;
import com.yandex.passport.internal.common.TldResolverFactory;
import com.yandex.passport.internal.config.DependencyFactory;
import com.yandex.passport.internal.core.accounts.AccountSynchronizerFactory;
import com.yandex.passport.internal.core.accounts.RequestUseCaseFactory;
import com.yandex.passport.internal.di.module.AccountsBillingFactory;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.AnalyticsFactory;
import com.yandex.passport.internal.di.module.ApplicationModule;
import com.yandex.passport.internal.di.module.BackendChooserFactory;
import com.yandex.passport.internal.di.module.BackendClientFactory;
import com.yandex.passport.internal.di.module.ClockFactory;
import com.yandex.passport.internal.di.module.ComponentFactory;
import com.yandex.passport.internal.di.module.CoreModule;
import com.yandex.passport.internal.di.module.DatabaseProviderFactory;
import com.yandex.passport.internal.di.module.ImplProviderFactory;
import com.yandex.passport.internal.di.module.MiscFactory;
import com.yandex.passport.internal.di.module.NetworkFactory;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.ServicesFactory;
import com.yandex.passport.internal.di.module.SyncComponentsFactory;
import com.yandex.passport.internal.di.module.TeamBackendClientFactory;
import com.yandex.passport.internal.flags.FeatureFlagResolverFactory;
import com.yandex.passport.internal.network.backend.requests.ReporterFactory2;
import com.yandex.passport.internal.network.backend.requests.RequestDefaults;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.diary.DiaryReporterFactory;
import com.yandex.passport.internal.sso.ProviderFactories;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.util.HashEncoderFactory;

import io.appmetrica.analytics.IReporterYandex;
import java.util.LinkedHashMap;

/**
 * Root object graph for the process; providers are built once in initialize and shared by every
 * consumer wired below.
 */
public final class DaggerPassportProcessGlobalComponent {
  /**
   * Each provider field is assigned in initialize, and later assignments read earlier ones, so the
   * order there is the dependency order.
   */
  public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
    /**
     * Every field here holds a provider, not the object it yields; consumers capture the provider
     * reference when they are constructed.
     */
    private javax.inject.Provider accountsBackuperProvider;
    private javax.inject.Provider accountsChangesAnnouncerProvider;
    private javax.inject.Provider accountsRemoverProvider;
    private javax.inject.Provider accountsSaverProvider;
    private javax.inject.Provider announcementReporterProvider;
    private javax.inject.Provider announcingHelperProvider;
    private javax.inject.Provider applicationDetailsProviderImplProvider;
    private javax.inject.Provider authenticatorProvider;
    private javax.inject.Provider backendReporterProvider;
    private javax.inject.Provider baseUrlDispatcherImplProvider;
    private javax.inject.Provider bindApplicationDetailsProvider;
    private javax.inject.Provider bindUiLanguageProvider;
    private javax.inject.Provider commonBackendQueryProvider;
    private javax.inject.Provider commonParamsProvider;
    private javax.inject.Provider configStorageProvider;
    private javax.inject.Provider contextUtilsProvider;
    private javax.inject.Provider coroutineDispatchersImplProvider;
    private javax.inject.Provider coroutineScopesImplProvider;
    private javax.inject.Provider corruptedAccountRepairerProvider;
    private javax.inject.Provider dataStoreManagerImplProvider;
    private javax.inject.Provider environmentReporterProvider;
    private javax.inject.Provider eventReporterProvider;
    private javax.inject.Provider experimentHolderReporterProvider;
    private javax.inject.Provider experimentsFilterProvider;
    private javax.inject.Provider experimentsOverridesProvider;
    private javax.inject.Provider featureFlagResolverProvider;
    private javax.inject.Provider flagRepositoryProvider;
    private javax.inject.Provider hashEncoderProvider;
    private javax.inject.Provider immediateAccountsRetrieverProvider;
    private javax.inject.Provider localeHelperProvider;
    private javax.inject.Provider mapOfIntegerAndBackendClientProvider;
    private javax.inject.Provider mapOfIntegerAndFrontendClientProvider;
    private javax.inject.Provider masterCredentialsProvider;
    private javax.inject.Provider masterTokenEncrypterProvider;
    private javax.inject.Provider masterTokenTombstoneManagerImplProvider;
    private javax.inject.Provider metricaReporterProvider;
    private javax.inject.Provider preferenceStorageProvider;
    private javax.inject.Provider provideAccountsUpdaterProvider;
    private javax.inject.Provider provideAnalyticalIdentifiersProvider;
    private javax.inject.Provider provideAnalyticsHelperProvider;
    private javax.inject.Provider provideAnalyticsTrackerWrapperProvider;
    private javax.inject.Provider provideAndroidAccountManagerHelperProvider;
    private javax.inject.Provider provideBackendClientChooserProvider;
    private javax.inject.Provider provideBackendParserProvider;
    private javax.inject.Provider provideBackendReporterProvider;
    private javax.inject.Provider provideBaseOkHttpUseCaseProvider;
    private javax.inject.Provider provideBaseUrlDispatcherProvider;
    private javax.inject.Provider provideClockProvider;
    private javax.inject.Provider provideCoroutineDispatchersProvider;
    private javax.inject.Provider provideCoroutineScopesProvider;
    private javax.inject.Provider provideDataStoreManagerProvider;
    private javax.inject.Provider provideDataStoreProvider;
    private javax.inject.Provider provideDatabaseHelperProvider;
    private javax.inject.Provider provideEventReporterProvider;
    private javax.inject.Provider provideExperimentsCurrentSessionProvider;
    private javax.inject.Provider provideExperimentsExcluderProvider;
    private javax.inject.Provider provideExperimentsHolderProvider;
    private javax.inject.Provider provideGcmSubscriptionsDaoProvider;
    private javax.inject.Provider provideLegacyDatabaseHelperProvider;
    private javax.inject.Provider provideMasterTokenTombstoneManagerProvider;
    private javax.inject.Provider provideOkHttpClientProvider;
    private javax.inject.Provider providePermissionManagerProvider;
    private javax.inject.Provider provideProductionBackendClientProvider;
    private javax.inject.Provider provideProductionFrontendClientProvider;
    private javax.inject.Provider provideRcBackendClientProvider;
    private javax.inject.Provider provideRcFrontendClientProvider;
    private javax.inject.Provider provideReporterProvider;
    private javax.inject.Provider provideRetryingOkHttpUseCaseProvider;
    private javax.inject.Provider provideSyncHelperProvider;
    private javax.inject.Provider provideTeamFrontendClientProvider;
    private javax.inject.Provider provideTeamProductionBackendClientProvider;
    private javax.inject.Provider provideTeamTestingBackendClientProvider;
    private javax.inject.Provider provideTeamTestingFrontendClientProvider;
    private javax.inject.Provider provideTestingBackendClientProvider;
    private javax.inject.Provider provideTestingFrontendClientProvider;
    private javax.inject.Provider provideTimeProvider;
    private javax.inject.Provider pushReporterProvider;
    private javax.inject.Provider pushSubscribeRequestProvider;
    private javax.inject.Provider pushSubscriberProvider;
    private javax.inject.Provider pushSubscriptionTimeDispatcherProvider;
    private javax.inject.Provider pushUnsubscribeRequestProvider;
    private javax.inject.Provider reportingFeatureProvider;
    private javax.inject.Provider requestCreatorProvider;
    private javax.inject.Provider requestFactoryProvider;

    /**
     * Builds the whole graph in one pass. A factory reads each provider field at the moment it is
     * constructed, so a field used before it is assigned passes null, the default for reference
     * fields. Two placeholders, created ahead of their consumers, are the only deliberate
     * exception.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final CoreModule coreModuleParam, final NetworkModule networkModuleParam, final AccountsModule accountsModuleParam, final Context setApplicationContextProviderInstance, final IReporterYandex setIReporterInternalProviderInstance, final PassportProperties setPropertiesProviderInstance) {
      // The bound context must come first: the database helpers on the next lines already take it.
      this.setApplicationContextProvider = dagger.internal.InstanceFactory.create(setApplicationContextProviderInstance);
      // This and the next line share a factory class and arguments; only the trailing number tells
      // the two helpers apart, so keep each number with its field.
      this.provideDatabaseHelperProvider = E8.c_2.a(new DatabaseProviderFactory(coreModuleParam, setApplicationContextProvider, 2));
      this.provideLegacyDatabaseHelperProvider = E8.c_2.a(new DatabaseProviderFactory(coreModuleParam, setApplicationContextProvider, 6));
      // Properties must be bound before the HTTP client on the next line, which reads this field.
      this.setPropertiesProvider = dagger.internal.InstanceFactory.create(setPropertiesProviderInstance);
      this.provideOkHttpClientProvider = E8.c_2.a(new NetworkFactory(networkModuleParam, setPropertiesProvider, 4));
      this.provideTimeProvider = E8.c_2.a(new ClockFactory(accountsModuleParam, 1));
      this.applicationDetailsProviderImplProvider = E8.c_2.a(new ArgsFactory(setApplicationContextProvider, setPropertiesProvider, 1));
      this.bindApplicationDetailsProvider = E8.c_2.a(new ImplProviderFactory(applicationModuleParam, applicationDetailsProviderImplProvider, 0));
      this.configStorageProvider = new AccountsComponentFactory(setApplicationContextProvider, provideTimeProvider, bindApplicationDetailsProvider, 2);
      this.featureFlagResolverProvider = E8.c_2.a(FeatureFlagResolverFactory.INSTANCE);
      this.provideClockProvider = E8.c_2.a(new ClockFactory(accountsModuleParam, 0));
      provideExperimentsExcluderProvider = new MiscFactory(accountsModuleParam, setApplicationContextProvider, 5);
      this.experimentsFilterProvider = new ComponentProvider(provideExperimentsExcluderProvider, 17);
      // Bound late but still before its first reader on the next line; moving it further down
      // would hand null to the environment and analytics reporters.
      this.setIReporterInternalProvider = dagger.internal.InstanceFactory.create(setIReporterInternalProviderInstance);
      this.environmentReporterProvider = E8.c_2.a(new ComponentProvider(setIReporterInternalProvider, 29));
      this.experimentHolderReporterProvider = E8.c_2.a(new DiaryReporterFactory(environmentReporterProvider, 3));
      // Locale helper feeds both context utils and, later, the UI language provider, so it must
      // stay above both.
      this.localeHelperProvider = com.google.android.material.datepicker.f_2.w(setPropertiesProvider, 20);
      this.contextUtilsProvider = E8.c_2.a(new ArgsFactory(setApplicationContextProvider, localeHelperProvider, 0));
      this.commonParamsProvider = com.google.android.material.datepicker.f_2.w(contextUtilsProvider, 28);
      provideExperimentsCurrentSessionProvider = E8.c_2.a(new MiscFactory(accountsModuleParam, setApplicationContextProvider, 4));
      // The current-session provider built just above is passed both here and to the flag
      // repository, so both observe the same provider instance.
      this.provideExperimentsHolderProvider = E8.c_2.a(new ServicesFactory(accountsModuleParam, setApplicationContextProvider, provideClockProvider, experimentsFilterProvider, experimentHolderReporterProvider, commonParamsProvider, provideExperimentsCurrentSessionProvider, 1));
      this.experimentsOverridesProvider = com.google.android.material.datepicker.f_2.w(setApplicationContextProvider, 18);
      // The flag repository combines the resolver, experiments holder, overrides and current
      // session; the URL dispatcher, reporting feature, push timing and SSO disabler all read it,
      // so it has to precede them.
      this.flagRepositoryProvider = com.google.android.material.datepicker.f_2.q(featureFlagResolverProvider, provideExperimentsHolderProvider, experimentsOverridesProvider, provideExperimentsCurrentSessionProvider, 5);
      this.baseUrlDispatcherImplProvider = new AccountsComponentFactory(setPropertiesProvider, configStorageProvider, flagRepositoryProvider, 9);
      this.provideBaseUrlDispatcherProvider = E8.c_2.a(new NetworkFactory(networkModuleParam, baseUrlDispatcherImplProvider, 1));
      this.provideAnalyticsTrackerWrapperProvider = E8.c_2.a(new MiscFactory(accountsModuleParam, setIReporterInternalProvider, 0));
      this.metricaReporterProvider = E8.c_2.a(new ReporterFactory2(commonParamsProvider, setIReporterInternalProvider, 11));
      this.provideReporterProvider = E8.c_2.a(new MiscFactory(accountsModuleParam, metricaReporterProvider, 7));
      this.reportingFeatureProvider = com.google.android.material.datepicker.f_2.w(flagRepositoryProvider, 16);
      this.eventReporterProvider = E8.c_2.a(new AccountsComponentFactory(provideReporterProvider, commonParamsProvider, reportingFeatureProvider, 19));
      // Built before the backend parser because the parser takes it as an argument.
      this.tokenActionReporterProvider = com.google.android.material.datepicker.f_2.p(eventReporterProvider, reportingFeatureProvider, 3);
      // Backend parser and backend reporter both wrap the analytics tracker from above; each
      // client below needs both.
      this.provideBackendParserProvider = E8.c_2.a(new ComponentFactory(networkModuleParam, provideAnalyticsTrackerWrapperProvider, provideClockProvider, tokenActionReporterProvider, 0));
      this.provideBackendReporterProvider = E8.c_2.a(new NetworkFactory(networkModuleParam, provideAnalyticsTrackerWrapperProvider, 0));
      this.coroutineDispatchersImplProvider = E8.c_2.a(CoroutineDispatchersFactory.INSTANCE);
      this.coroutineScopesImplProvider = com.google.android.material.datepicker.f_2.w(coroutineDispatchersImplProvider, 0);
      this.provideCoroutineScopesProvider = com.google.android.material.datepicker.f_2.w(coroutineScopesImplProvider, 13);
      this.provideCoroutineDispatchersProvider = com.google.android.material.datepicker.f_2.w(coroutineDispatchersImplProvider, 12);
      this.provideAnalyticalIdentifiersProvider = E8.c_2.a(new AnalyticsFactory(accountsModuleParam, setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider, 0));
      this.provideAnalyticsHelperProvider = E8.c_2.a(new AnalyticsFactory(accountsModuleParam, setApplicationContextProvider, provideAnalyticalIdentifiersProvider, setPropertiesProvider, 1));
      this.masterCredentialsProvider = com.google.android.material.datepicker.f_2.w(setPropertiesProvider, 11);
      // Production, testing and RC clients differ only in the trailing number (0, 6, 2); all other
      // arguments are the same providers.
      this.provideProductionBackendClientProvider = E8.c_2.a(new BackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 0));
      // Team variants use a separate factory that additionally takes the properties provider.
      this.provideTeamProductionBackendClientProvider = E8.c_2.a(new TeamBackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 0));
      this.provideTestingBackendClientProvider = E8.c_2.a(new BackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 6));
      this.provideTeamTestingBackendClientProvider = E8.c_2.a(new TeamBackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 1));
      this.provideRcBackendClientProvider = E8.c_2.a(new BackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 2));
      int mapSizeHint = E8.g_2.b;
      // Backend clients keyed by environment id
      E8.f_2 backendClientsBuilder = new E8.f_2();
      // Keys must name the same environment as in the frontend map: 1 production, 2 team, 3
      // testing, 4 team testing, 5 RC, because the chooser receives both maps.
      backendClientsBuilder.p(1, provideProductionBackendClientProvider);
      backendClientsBuilder.p(2, provideTeamProductionBackendClientProvider);
      backendClientsBuilder.p(3, provideTestingBackendClientProvider);
      backendClientsBuilder.p(4, provideTeamTestingBackendClientProvider);
      backendClientsBuilder.p(5, provideRcBackendClientProvider);
      // Wrapped only after all five entries are added; an entry added after this line would not be
      // in the provider.
      this.mapOfIntegerAndBackendClientProvider = new E8.g_2((LinkedHashMap) backendClientsBuilder.b);
      this.uiLanguageProviderImplProvider = ProviderFactories.create(setApplicationContextProvider, localeHelperProvider, 3);
      this.bindUiLanguageProvider = E8.c_2.a(new ImplProviderFactory(applicationModuleParam, uiLanguageProviderImplProvider, 1));
      this.tldResolverProvider = E8.c_2.a(TldResolverFactory.INSTANCE);
      // All five frontend clients take identical arguments, so the trailing number is the only
      // thing selecting each one.
      this.provideProductionFrontendClientProvider = E8.c_2.a(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 1));
      this.provideTestingFrontendClientProvider = E8.c_2.a(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 7));
      this.provideTeamFrontendClientProvider = E8.c_2.a(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 4));
      this.provideTeamTestingFrontendClientProvider = E8.c_2.a(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 5));
      this.provideRcFrontendClientProvider = E8.c_2.a(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 3));
      // Frontend clients keyed by environment id
      E8.f_2 frontendClientsBuilder = new E8.f_2();
      // Entries go in as 1, 3, 2, 4, 5, so this map iterates in that order while the backend map
      // iterates 1 to 5; lookups by key are unaffected.
      frontendClientsBuilder.p(1, provideProductionFrontendClientProvider);
      frontendClientsBuilder.p(3, provideTestingFrontendClientProvider);
      frontendClientsBuilder.p(2, provideTeamFrontendClientProvider);
      frontendClientsBuilder.p(4, provideTeamTestingFrontendClientProvider);
      frontendClientsBuilder.p(5, provideRcFrontendClientProvider);
      this.mapOfIntegerAndFrontendClientProvider = new E8.g_2((LinkedHashMap) frontendClientsBuilder.b);
      // The chooser needs both keyed maps, so it can only be built after both are complete.
      this.provideBackendClientChooserProvider = E8.c_2.a(new BackendChooserFactory(networkModuleParam, mapOfIntegerAndBackendClientProvider, mapOfIntegerAndFrontendClientProvider, 0));
      this.preferenceStorageProvider = E8.c_2.a(new DiaryReporterFactory(setApplicationContextProvider, 17));
      this.masterTokenEncrypterProvider = E8.c_2.a(new ArgsFactory(setApplicationContextProvider, preferenceStorageProvider, 2));
      // This event reporter differs from the one built from the reporting feature above; the
      // account manager helper takes both, directly and through the stash reporter, so they must
      // not be swapped.
      this.provideEventReporterProvider = E8.c_2.a(new MiscFactory(accountsModuleParam, provideAnalyticsTrackerWrapperProvider, 3));
      this.stashReporterProvider = com.google.android.material.datepicker.f_2.p(eventReporterProvider, reportingFeatureProvider, 1);
      this.provideDataStoreProvider = com.google.android.material.datepicker.f_2.w(setApplicationContextProvider, 14);
      this.dataStoreManagerImplProvider = E8.c_2.a(new DiaryReporterFactory(provideDataStoreProvider, 18));
      this.provideDataStoreManagerProvider = com.google.android.material.datepicker.f_2.w(dataStoreManagerImplProvider, 15);
      // Depends on the data store manager chain built on the lines just above it.
      this.masterTokenTombstoneManagerImplProvider = E8.c_2.a(new ArgsFactory(provideDataStoreManagerProvider, bindApplicationDetailsProvider, 7));
      this.provideMasterTokenTombstoneManagerProvider = E8.c_2.a(new NetworkFactory(networkModuleParam, masterTokenTombstoneManagerImplProvider, 3));
      // Needs the encrypter, preference storage and tombstone manager, so all three must already
      // be assigned.
      this.provideAndroidAccountManagerHelperProvider = E8.c_2.a(new AccountsBillingFactory(accountsModuleParam, setApplicationContextProvider, masterTokenEncrypterProvider, provideEventReporterProvider, stashReporterProvider, preferenceStorageProvider, provideClockProvider, provideMasterTokenTombstoneManagerProvider, 0));
      this.provideBaseOkHttpUseCaseProvider = E8.c_2.a(new BackendChooserFactory(networkModuleParam, provideCoroutineDispatchersProvider, provideOkHttpClientProvider, 1));
      // The retrying use case wraps the base one, so the base must be assigned first.
      this.provideRetryingOkHttpUseCaseProvider = E8.c_2.a(new BackendChooserFactory(networkModuleParam, provideCoroutineDispatchersProvider, provideBaseOkHttpUseCaseProvider, 2));
      this.backendReporterProvider = E8.c_2.a(new ReporterFactory2(eventReporterProvider, reportingFeatureProvider, 19));
      this.requestCreatorProvider = com.google.android.material.datepicker.f_2.w(provideBaseUrlDispatcherProvider, 21);
      this.commonBackendQueryProvider = E8.c_2.a(new AccountsComponentFactory(provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, provideClockProvider, 10));
      // This and the two later request factories share the same creator and common query inputs;
      // each is paired with one request (revoke, subscribe, unsubscribe), and mixing them up would
      // pair a request with the wrong factory.
      this.requestFactoryProvider = new ReporterFactory2(requestCreatorProvider, commonBackendQueryProvider, 2);
      // The URL and header defaults are shared static values read from the defaults class.
      this.revokeMasterTokenRequestProvider = E8.c_2.a(new RequestUseCaseFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, backendReporterProvider, RequestDefaults.requestUrls, RequestDefaults.requestHeaders, requestFactoryProvider, 8));
      // Credential lookup through the account manager helper must exist before the revoke use case
      // that consumes it.
      this.tryGetMasterCredentialsByAccountProvider = E8.c_2.a(new MiddlewareFactory(provideCoroutineDispatchersProvider, masterCredentialsProvider, provideAndroidAccountManagerHelperProvider, 19));
      this.revokeMasterTokenUseCaseProvider = E8.c_2.a(new DependencyFactory(provideCoroutineDispatchersProvider, revokeMasterTokenRequestProvider, tryGetMasterCredentialsByAccountProvider, masterCredentialsProvider, tokenActionReporterProvider, 27));
      this.revokeMasterTokenWrapperProvider = com.google.android.material.datepicker.f_2.o(revokeMasterTokenUseCaseProvider, 29);
      // The authenticator sits at the end of the revoke chain and also needs the main database
      // helper.
      this.authenticatorProvider = E8.c_2.a(new AccountsComponentFactory(setApplicationContextProvider, revokeMasterTokenWrapperProvider, provideDatabaseHelperProvider, 4));
      announcementReporterProvider = E8.c_2.a(new ReporterFactory2(eventReporterProvider, reportingFeatureProvider, 16));
      this.announcingHelperProvider = com.google.android.material.datepicker.f_2.q(setApplicationContextProvider, provideClockProvider, announcementReporterProvider, provideAnalyticalIdentifiersProvider, 4);
      this.provideSyncHelperProvider = E8.c_2.a(new SyncComponentsFactory(accountsModuleParam, setApplicationContextProvider, provideClockProvider, 1));
      // Delegate resolved later to break the dependency cycle
      this.accountsChangesAnnouncerProvider = new dagger.internal.DelegateFactory();
      // Receives the announcer placeholder before it is resolved.
      this.accountsBackuperProvider = E8.c_2.a(new RequestUseCaseFactory(provideAndroidAccountManagerHelperProvider, provideDatabaseHelperProvider, provideSyncHelperProvider, accountsChangesAnnouncerProvider, preferenceStorageProvider, provideEventReporterProvider, 0));
      this.providePermissionManagerProvider = E8.c_2.a(new MiscFactory(accountsModuleParam, setApplicationContextProvider, 6));
      this.requestFactoryProvider2 = new ArgsFactory(requestCreatorProvider, commonBackendQueryProvider, 29);
      // Subscribe and unsubscribe requests share dispatchers, retrying client and backend
      // reporter, and differ only in their request factory and trailing number.
      this.pushSubscribeRequestProvider = com.google.android.material.datepicker.f_2.q(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider2, 20);
      this.requestFactoryProvider3 = new ReporterFactory2(requestCreatorProvider, commonBackendQueryProvider, 0);
      this.pushUnsubscribeRequestProvider = com.google.android.material.datepicker.f_2.q(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider3, 21);
      this.provideGcmSubscriptionsDaoProvider = E8.c_2.a(new DatabaseProviderFactory(coreModuleParam, provideDatabaseHelperProvider, 5));
      this.pushSubscriptionTimeDispatcherProvider = E8.c_2.a(new ReporterFactory2(provideClockProvider, flagRepositoryProvider, 10));
      this.hashEncoderProvider = E8.c_2.a(HashEncoderFactory.INSTANCE);
      this.pushReporterProvider = E8.c_2.a(new ReporterFactory2(eventReporterProvider, reportingFeatureProvider, 28));
      // Push subscriber needs both request kinds, the GCM DAO, timing dispatcher, hash encoder,
      // preferences and push reporter, all assigned above.
      this.pushSubscriberProvider = E8.c_2.a(new AccountSynchronizerFactory(pushSubscribeRequestProvider, pushUnsubscribeRequestProvider, provideGcmSubscriptionsDaoProvider, pushSubscriptionTimeDispatcherProvider, hashEncoderProvider, preferenceStorageProvider, pushReporterProvider, 2));
      // Delegate resolved later to break the dependency cycle
      this.provideAccountsUpdaterProvider = new dagger.internal.DelegateFactory();
      // Repair uses the legacy database helper, not the main one used by the retriever on the next
      // line.
      this.corruptedAccountRepairerProvider = com.google.android.material.datepicker.f_2.q(provideAccountsUpdaterProvider, provideBackendClientChooserProvider, provideLegacyDatabaseHelperProvider, provideEventReporterProvider, 3);
      // The retriever depends on the backuper and the repairer, so both must come first.
      this.immediateAccountsRetrieverProvider = E8.c_2.a(new RequestUseCaseFactory(provideAndroidAccountManagerHelperProvider, provideDatabaseHelperProvider, accountsBackuperProvider, corruptedAccountRepairerProvider, provideEventReporterProvider, provideClockProvider, 1));
      this.ssoApplicationsResolverProvider = com.google.android.material.datepicker.f_2.p(setApplicationContextProvider, provideEventReporterProvider, 16);
      this.ssoDisablerProvider = com.google.android.material.datepicker.f_2.p(setPropertiesProvider, flagRepositoryProvider, 17);
      this.ssoContentProviderClientProvider = E8.c_2.a(new AccountsComponentFactory(setApplicationContextProvider, provideEventReporterProvider, ssoApplicationsResolverProvider, 25));
      // Saver and remover both take the updater placeholder together with the retriever, so the
      // retriever must precede them.
      this.accountsSaverProvider = E8.c_2.a(new AccountsComponentFactory(provideAccountsUpdaterProvider, immediateAccountsRetrieverProvider, provideEventReporterProvider, 3));
      this.accountsRemoverProvider = com.google.android.material.datepicker.f_2.q(setApplicationContextProvider, immediateAccountsRetrieverProvider, provideAccountsUpdaterProvider, provideEventReporterProvider, 2);
    }
  }
}
