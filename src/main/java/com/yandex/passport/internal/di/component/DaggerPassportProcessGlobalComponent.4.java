package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.common.coroutine.ComponentProvider;
import com.yandex.passport.internal.ArgsFactory;
import com.yandex.passport.internal.account.AccountsComponentFactory;
import com.yandex.passport.internal.account.AccountsDependencyFactory;
import com.yandex.passport.internal.analytics.AnalyticsHelperFactory;
import com.yandex.passport.internal.badges.ServiceFactory;
import com.yandex.passport.internal.config.ConfigFactory;
import com.yandex.passport.internal.core.accounts.AccountSynchronizerFactory;
import com.yandex.passport.internal.core.accounts.RequestUseCaseFactory;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.ApplicationModule;
import com.yandex.passport.internal.di.module.CoreModule;
import com.yandex.passport.internal.di.module.DatabaseProviderFactory;
import com.yandex.passport.internal.di.module.ImageLoadingModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.ServicesFactory;
import com.yandex.passport.internal.di.module.SyncComponentsFactory;
import com.yandex.passport.internal.di.module.UtilsFactory;
import com.yandex.passport.internal.network.backend.requests.ReporterFactory2;
import com.yandex.passport.internal.network.backend.requests.RequestUrls;
import com.yandex.passport.internal.network.backend.requests.token.TokenRequestDefaults;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.provider.InternalProviderFactory;
import com.yandex.passport.internal.push.PushTokenDefaults;
import com.yandex.passport.internal.report.diary.DiaryReporterFactory;
import com.yandex.passport.internal.report.reporters.QuarantineStorageFactory;
import com.yandex.passport.internal.sso.SsoFactories;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.usecase.authorize.AuthorizeUseCaseFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import io.appmetrica.analytics.IReporterYandex;

import javax.inject.Provider;

public final class DaggerPassportProcessGlobalComponent {
    /**
     * Each factory constructor copies the Provider reference it receives, so a field must be
     * assigned before any line that passes it. A field that is still null at that point stays null
     * inside that factory, even if it is assigned later.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private Provider accountLastActionHelperProvider;
        private Provider accountSynchronizerProvider;
        private Provider accountTrackerProvider;
        private Provider accountUpgradeReporterProvider;
        private Provider accountsBackuperProvider;
        private Provider accountsChangesAnnouncerProvider;
        private Provider accountsChangesSelfAnnouncerProvider;
        private Provider accountsRemoverProvider;
        private Provider accountsSaverProvider;
        private Provider announcingHelperProvider;
        private Provider appBindReporterProvider;
        private Provider authByCookieUseCaseProvider;
        private Provider authByTrackReporterProvider;
        private Provider authSdkProviderHelperProvider;
        private Provider authorizationInTrackHelperProvider;
        private Provider authorizationReporterProvider;
        private Provider authorizeByPasswordRequestProvider;
        private Provider authorizeByPasswordUseCaseProvider;
        private Provider authorizeByXTokenRequestProvider;
        private Provider backendReporterProvider;
        private Provider bindApplicationDetailsProvider;
        private Provider bindUiLanguageProvider;
        private Provider bootstrapHelperProvider;
        private Provider checkLinkageRequestProvider;
        private Provider checkLocationIdUseCaseProvider;
        private Provider clientTokenDroppingInteractorProvider;
        private Provider commonBackendQueryProvider;
        private Provider completeStatusRequestProvider;
        private Provider configReporterProvider;
        private Provider configStorageProvider;
        private Provider contextUtilsProvider;
        private Provider corruptedAccountRepairerProvider;
        private Provider currentAccountAnalyticsHelperProvider;
        private Provider currentAccountManagerProvider;
        private Provider diaryArgumentsRecorderProvider;
        private Provider diaryEntityRecorderProvider;
        private Provider diaryRecorderProvider;
        private Provider diaryReporterProvider;
        private Provider domikStatefulReporterProvider;
        private Provider eventReporterProvider;
        private Provider experimentReporterProvider;
        private Provider experimentsFetcherProvider;
        private Provider experimentsOverridesProvider;
        private Provider experimentsParserProvider;
        private Provider experimentsRequestProvider;
        private Provider experimentsUpdaterProvider;
        private Provider fetchAndSaveMasterAccountUseCaseProvider;
        private Provider fetchMasterAccountUseCaseProvider;
        private Provider flagRepositoryProvider;
        private Provider getAllUserInfoUseCaseProvider;
        private Provider getAuthorizationUrlReporterProvider;
        private Provider getClientOrMasterTokenByMasterTokenRequestProvider;
        private Provider getConfigRequestProvider;
        private Provider getConfigUseCaseProvider;
        private Provider getMasterTokenByCookieRequestProvider;
        private Provider getMasterTokenByMasterTokenUseCaseProvider;
        private Provider getPush2faCodeRequestProvider;
        private Provider getUserInfoRequestProvider;
        private Provider greatAgainPushSubscriptionManagerProvider;
        private Provider hashEncoderProvider;
        private Provider immediateAccountsRetrieverProvider;
        private Provider internalProviderHelperProvider;
        private Provider linkageCandidateFinderProvider;
        private Provider linkagePerformerProvider;
        private Provider linkageRefresherProvider;
        private Provider linkageUpdaterProvider;
        private Provider loadAccountsUseCaseProvider;
        private Provider loginControllerProvider;
        private Provider masterCredentialsProvider;
        private Provider masterTokenRotationReporterProvider;
        private Provider masterTokenRotationUseCaseProvider;
        private Provider notificationHelperProvider;
        private Provider passportPushRegistrationUseCaseProvider;
        private Provider personProfileHelperProvider;
        private Provider preferenceStorageProvider;
        private Provider processAuthorizationResultUseCaseProvider;
        private Provider provideAccountsRetrieverProvider;
        private Provider provideAccountsUpdaterProvider;
        private Provider provideAnalyticalIdentifiersProvider;
        private Provider provideAnalyticsHelperProvider;
        private Provider provideAnalyticsTrackerWrapperProvider;
        private Provider provideAndroidAccountManagerHelperProvider;
        private Provider provideBackendClientChooserProvider;
        /**
         * Fields that are read here but not assigned in this method must already be set before it
         * runs. Of the parameters, only accountsModuleParam, coreModuleParam and
         * networkModuleParam are read.
         */
        private void initialize2(ApplicationModule applicationModuleParam, CoreModule coreModuleParam, NetworkModule networkModuleParam, AccountsModule accountsModuleParam, Context contextParam, IReporterYandex reporterParam, PassportProperties propertiesParam) {
            // Assigned first because ssoAccountsSyncHelperProvider and accountsChangesAnnouncer
            // both capture it below.
            this.accountLastActionHelperProvider = DoubleCheck.provider(new ArgsFactory(this.provideDatabaseHelperProvider, this.provideClockProvider, 6));
            // DoubleCheck caches one instance, created on the first get(), so the SSO announcer,
            // the bootstrap helper and the content provider helper below all share this sync
            // helper.
            this.ssoAccountsSyncHelperProvider = DoubleCheck.provider(new AnalyticsHelperFactory(this.accountsSaverProvider, this.accountsRemoverProvider, this.immediateAccountsRetrieverProvider, this.accountLastActionHelperProvider, this.ssoContentProviderClientProvider, this.ssoDisablerProvider, this.provideEventReporterProvider, this.tokenActionReporterProvider, 3));
            // Needs ssoAccountsSyncHelperProvider from the line above. The bootstrap helper and
            // accountsChangesAnnouncer take this same scoped announcer.
            this.ssoAnnouncerProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.setApplicationContextProvider, this.ssoApplicationsResolverProvider, this.ssoDisablerProvider, this.provideEventReporterProvider, this.ssoContentProviderClientProvider, this.ssoAccountsSyncHelperProvider, 15));
            this.ssoBootstrapHelperProvider = DoubleCheck.provider(new AccountsComponentFactory(this.ssoApplicationsResolverProvider, this.ssoAnnouncerProvider, this.ssoAccountsSyncHelperProvider, 24));
            this.bootstrapHelperProvider = com.google.android.material.datepicker.f_2.q(this.setApplicationContextProvider, this.preferenceStorageProvider, this.ssoBootstrapHelperProvider, this.ssoDisablerProvider, 7);
            // Must follow bootstrapHelperProvider. Many later lines pass
            // provideAccountsRetrieverProvider, so it sits early in the method.
            this.provideAccountsRetrieverProvider = DoubleCheck.provider(new SyncComponentsFactory(accountsModuleParam, this.immediateAccountsRetrieverProvider, this.bootstrapHelperProvider, 0));
            this.pushAvailabilityDetectorProvider = com.google.android.material.datepicker.f_2.w(this.setApplicationContextProvider, 27);
            // Reads provideAccountsRetrieverProvider and pushAvailabilityDetectorProvider, so both
            // must already be assigned above.
            this.greatAgainPushSubscriptionManagerProvider = DoubleCheck.provider(new AnalyticsHelperFactory(this.setPropertiesProvider, this.pushSubscriberProvider, this.provideAccountsRetrieverProvider, this.provideGcmSubscriptionsDaoProvider, this.hashEncoderProvider, this.pushAvailabilityDetectorProvider, this.pushReporterProvider, this.provideDatabaseHelperProvider, 2));
            this.passportPushRegistrationUseCaseProvider = DoubleCheck.provider(new AccountsComponentFactory(this.provideCoroutineDispatchersProvider, this.preferenceStorageProvider, this.greatAgainPushSubscriptionManagerProvider, 18));
            this.subscriptionEnqueuePerformerProvider = com.google.android.material.datepicker.f_2.q(this.setApplicationContextProvider, this.provideCoroutineScopesProvider, this.provideCoroutineDispatchersProvider, this.passportPushRegistrationUseCaseProvider, 24);
            // Built before the announcer and before clientTokenDroppingInteractorProvider and
            // internalProviderHelperProvider, all three of which take this scheduler.
            this.pushSubscriptionSchedulerProvider = DoubleCheck.provider(new ConfigFactory(this.setApplicationContextProvider, this.setPropertiesProvider, this.providePermissionManagerProvider, this.flagRepositoryProvider, this.subscriptionEnqueuePerformerProvider, 18));
            this.accountsChangesSelfAnnouncerProvider = com.google.android.material.datepicker.f_2.w(this.setApplicationContextProvider, 9);
            // Kept in a local rather than a field because consumers reach it only through
            // accountsChangesAnnouncerProvider. That field forwards to this object once
            // setDelegate below has run, and any get() on it before then throws
            // IllegalStateException.
            Provider accountsChangesAnnouncer = DoubleCheck.provider(new RequestUseCaseFactory(this.announcingHelperProvider, this.accountsBackuperProvider, this.pushSubscriptionSchedulerProvider, this.accountsChangesSelfAnnouncerProvider, this.ssoAnnouncerProvider, this.accountLastActionHelperProvider, 2));
            // The delegate providers close dependency cycles; each may be set only once.
            DelegateFactory.setDelegate(this.accountsChangesAnnouncerProvider, accountsChangesAnnouncer);
            // Takes accountsChangesAnnouncerProvider after its delegate has been set, so the
            // updater reaches the same scoped announcer as any other holder of that field.
            Provider accountsUpdater = DoubleCheck.provider(new ServicesFactory(accountsModuleParam, this.provideAndroidAccountManagerHelperProvider, this.accountsChangesAnnouncerProvider, this.provideEventReporterProvider, this.revokeMasterTokenUseCaseProvider, this.stashReporterProvider, this.tokenActionReporterProvider, 0));
            // setDelegate casts its first argument to DelegateFactory, so
            // provideAccountsUpdaterProvider must already hold a DelegateFactory with no delegate
            // set. Every line below that passes provideAccountsUpdaterProvider receives that
            // forwarding wrapper, not accountsUpdater itself.
            DelegateFactory.setDelegate(this.provideAccountsUpdaterProvider, accountsUpdater);
            // Not wrapped in DoubleCheck, so this line adds no caching, unlike the scoped request
            // that uses it.
            this.responseTransformerProvider = new ComponentProvider(this.provideClockProvider, 24);
            this.requestFactoryProvider4 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 28);
            this.usingMasterTokenRequestUseCaseProvider = SsoFactories.createSlothFlow(this.provideCoroutineDispatchersProvider, this.provideMasterTokenTombstoneManagerProvider, 19);
            // Needs responseTransformerProvider, requestFactoryProvider4 and
            // usingMasterTokenRequestUseCaseProvider from the three lines above. Moving it above
            // them would pass null.
            this.getUserInfoRequestProvider = DoubleCheck.provider(new AccountSynchronizerFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.responseTransformerProvider, RequestUrls.userInfoDescriptor, this.requestFactoryProvider4, this.usingMasterTokenRequestUseCaseProvider, 1));
            this.requestFactoryProvider5 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 20);
            // Needs requestFactoryProvider5 from the line above.
            this.getClientOrMasterTokenByMasterTokenRequestProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, RequestUrls.clientOrMasterTokenDescriptor, RequestUrls.clientOrMasterTokenResultDescriptor, this.requestFactoryProvider5, 5));
            this.getMasterTokenByMasterTokenUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(this.provideCoroutineDispatchersProvider, this.setPropertiesProvider, this.getClientOrMasterTokenByMasterTokenRequestProvider, 15));
            this.masterTokenRotationReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 26));
            // Not wrapped in DoubleCheck, but the rotation reporter it receives is scoped, so that
            // reporter is the same one the rotation use case gets.
            this.quarantineMasterTokenStorageProvider = new QuarantineStorageFactory(this.setApplicationContextProvider, this.masterTokenRotationReporterProvider, 6);
            // Needs the master-token use case, the rotation reporter and the quarantine storage,
            // all assigned just above.
            this.masterTokenRotationUseCaseProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.getMasterTokenByMasterTokenUseCaseProvider, this.revokeMasterTokenUseCaseProvider, this.masterTokenRotationReporterProvider, this.quarantineMasterTokenStorageProvider, this.masterCredentialsProvider, 14));
            // Takes masterTokenRotationUseCaseProvider, so the whole rotation chain above has to
            // come first.
            this.getAllUserInfoUseCaseProvider = DoubleCheck.provider(new ConfigFactory(this.provideCoroutineDispatchersProvider, this.getUserInfoRequestProvider, this.provideAccountsRetrieverProvider, this.flagRepositoryProvider, this.masterTokenRotationUseCaseProvider, 26));
            // Reads provideAccountsUpdaterProvider, which is already filled by setDelegate above.
            this.provideModernAccountRefresherProvider = DoubleCheck.provider(new UtilsFactory(accountsModuleParam, this.provideAccountsUpdaterProvider, this.provideClockProvider, this.getAllUserInfoUseCaseProvider, this.provideDatabaseHelperProvider, this.bindUiLanguageProvider, 1));
            this.linkageUpdaterProvider = com.google.android.material.datepicker.f_2.w(this.provideAccountsUpdaterProvider, 10);
            this.requestFactoryProvider6 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 10);
            this.checkLinkageRequestProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, RequestUrls.checkLinkageDescriptor, RequestUrls.checkLinkageResultDescriptor, this.requestFactoryProvider6, 4));
            // Needs linkageUpdaterProvider and checkLinkageRequestProvider from the lines above.
            this.linkageRefresherProvider = DoubleCheck.provider(new AccountsComponentFactory(this.linkageUpdaterProvider, this.checkLinkageRequestProvider, this.masterCredentialsProvider, 6));
            this.syncReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 5);
            // Combines the refresher, the linkage refresher and the sync reporter built above. The
            // sync adapter and personProfileHelperProvider take this same scoped synchronizer.
            this.accountSynchronizerProvider = DoubleCheck.provider(new AccountSynchronizerFactory(this.setApplicationContextProvider, this.provideAndroidAccountManagerHelperProvider, this.provideModernAccountRefresherProvider, this.corruptedAccountRepairerProvider, this.linkageRefresherProvider, this.provideAccountsRetrieverProvider, this.syncReporterProvider, 0));
            this.syncAdapterProvider = DoubleCheck.provider(new ArgsFactory(this.setApplicationContextProvider, this.accountSynchronizerProvider, 4));
            // Not wrapped in DoubleCheck, so this line adds no caching.
            // authorizeByPasswordUseCaseProvider below takes it as it is.
            this.processAuthorizationResultUseCaseProvider = new BouncerModelProvider(this.provideCoroutineDispatchersProvider, this.accountsSaverProvider, this.provideDatabaseHelperProvider, this.tokenActionReporterProvider, 8);
            this.authorizationReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 17));
            this.resultTransformerProvider = new ComponentProvider(this.authorizationReporterProvider, 22);
            this.requestFactoryProvider7 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 8);
            // Needs resultTransformerProvider, requestFactoryProvider7 and
            // authorizationReporterProvider, all assigned just above. The transformer and this
            // request receive the one scoped authorization reporter.
            this.authorizeByPasswordRequestProvider = new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.resultTransformerProvider, this.requestFactoryProvider7, this.authorizationReporterProvider, 3);
            this.authorizeByPasswordUseCaseProvider = new BouncerModelProvider(this.provideCoroutineDispatchersProvider, this.processAuthorizationResultUseCaseProvider, this.authorizeByPasswordRequestProvider, this.setPropertiesProvider, 13);
            // Not wrapped in DoubleCheck. It is passed to both
            // fetchAndSaveMasterAccountUseCaseProvider and loginControllerProvider without a
            // cached instance in between.
            this.fetchMasterAccountUseCaseProvider = new ConfigFactory(this.provideCoroutineDispatchersProvider, this.getAllUserInfoUseCaseProvider, this.tokenActionReporterProvider, this.provideDatabaseHelperProvider, this.bindUiLanguageProvider, 25);
            this.requestFactoryProvider8 = new ReporterFactory2(this.requestCreatorProvider, this.commonBackendQueryProvider, 6);
            this.suggestedLanguageRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.requestFactoryProvider8, 22);
            this.suggestedLanguageReporterProvider = com.google.android.material.datepicker.f_2.p(this.eventReporterProvider, this.reportingFeatureProvider, 2);
            // Needs the suggested-language request and reporter from the two lines above.
            this.suggestedLanguageUseCaseProvider = DoubleCheck.provider(new BouncerModelProvider(this.provideCoroutineDispatchersProvider, this.bindUiLanguageProvider, this.suggestedLanguageRequestProvider, this.suggestedLanguageReporterProvider, 11));
            this.fetchAndSaveMasterAccountUseCaseProvider = new MiddlewareFactory(this.provideCoroutineDispatchersProvider, this.fetchMasterAccountUseCaseProvider, this.accountsSaverProvider, 14);
            // Reads the password use case, both fetch use cases and the suggested-language use
            // case, so it must stay below all four.
            this.loginControllerProvider = DoubleCheck.provider(new AccountsDependencyFactory(this.provideBackendClientChooserProvider, this.accountsSaverProvider, this.setPropertiesProvider, this.provideDatabaseHelperProvider, this.tokenActionReporterProvider, this.provideBackendParserProvider, this.authorizeByPasswordUseCaseProvider, this.fetchMasterAccountUseCaseProvider, this.suggestedLanguageUseCaseProvider, this.fetchAndSaveMasterAccountUseCaseProvider, 0));
            this.loadAccountsUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(this.provideCoroutineDispatchersProvider, this.provideAccountsRetrieverProvider, this.setPropertiesProvider, 16));
            this.provideImageLoadingClientProvider = DoubleCheck.provider(new ImageLoadingModule(networkModuleParam, this.provideOkHttpClientProvider, 2));
            this.accountTrackerProvider = SsoFactories.createSlothFlow(this.provideAndroidAccountManagerHelperProvider, this.provideEventReporterProvider, 20);
            this.authSdkProviderHelperProvider = com.google.android.material.datepicker.f_2.w(this.provideAccountsRetrieverProvider, 6);
            this.smsRetrieverHelperProvider = com.google.android.material.datepicker.f_2.p(this.setApplicationContextProvider, this.preferenceStorageProvider, 15);
            this.requestFactoryProvider9 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 24);
            this.getPush2faCodeRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.requestFactoryProvider9, 18);
            // Needs getPush2faCodeRequestProvider from the line above.
            // internalProviderHelperProvider later takes this scoped helper.
            this.notificationHelperProvider = DoubleCheck.provider(new AccountsDependencyFactory(this.setApplicationContextProvider, this.provideAccountsRetrieverProvider, this.provideEventReporterProvider, this.pushReporterProvider, this.provideAnalyticalIdentifiersProvider, this.bindApplicationDetailsProvider, this.pushSubscriberProvider, this.getPush2faCodeRequestProvider, this.provideCoroutineScopesProvider, this.flagRepositoryProvider, 2));
            this.requestFactoryProvider10 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 16);
            this.experimentsRequestProvider = DoubleCheck.provider(new ConfigFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, RequestUrls.experimentsDescriptor, this.requestFactoryProvider10, 5));
            this.experimentReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 23));
            this.experimentsParserProvider = new ComponentProvider(this.experimentReporterProvider, 19);
            // Needs the experiments request, the parser and the reporter above. The parser and
            // this fetcher share the one scoped experimentReporterProvider.
            this.experimentsFetcherProvider = DoubleCheck.provider(new ConfigFactory(this.experimentsRequestProvider, this.provideExperimentsHolderProvider, this.experimentsParserProvider, this.experimentReporterProvider, this.provideAnalyticalIdentifiersProvider, 2));
            this.updateEnqueuePerformerProvider = new AccountsComponentFactory(this.setApplicationContextProvider, this.provideCoroutineScopesProvider, this.provideCoroutineDispatchersProvider, 7);
            // Needs updateEnqueuePerformerProvider from the line above. That performer is not
            // wrapped in DoubleCheck.
            this.experimentsUpdaterProvider = com.google.android.material.datepicker.f_2.q(this.provideExperimentsHolderProvider, this.provideClockProvider, this.providePermissionManagerProvider, this.updateEnqueuePerformerProvider, 6);
            this.domikStatefulReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 3);
            this.provideDebugInfoUtilProvider = DoubleCheck.provider(new UtilsFactory(accountsModuleParam, this.setApplicationContextProvider, this.provideAnalyticsHelperProvider, this.provideAndroidAccountManagerHelperProvider, this.provideAccountsRetrieverProvider, this.provideExperimentsHolderProvider, 0));
            this.currentAccountManagerProvider = DoubleCheck.provider(new AccountsComponentFactory(this.preferenceStorageProvider, this.provideAccountsRetrieverProvider, this.setPropertiesProvider, 0));
            this.currentAccountAnalyticsHelperProvider = DoubleCheck.provider(new AnalyticsHelperFactory(this.setApplicationContextProvider, this.preferenceStorageProvider, this.currentAccountManagerProvider, this.provideDatabaseHelperProvider, this.provideEventReporterProvider, this.setPropertiesProvider, this.provideLegacyDatabaseHelperProvider, this.provideClockProvider, 0));
            this.requestFactoryProvider11 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 9);
            this.authorizeByXTokenRequestProvider = new ServiceFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.requestFactoryProvider11, 10);
            this.userInfoReporterProvider = com.google.android.material.datepicker.f_2.p(this.eventReporterProvider, this.reportingFeatureProvider, 4);
            this.getAuthorizationUrlReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 24));
            // Takes the scoped accountSynchronizerProvider and authorizationReporterProvider, so
            // it shares them with the sync adapter and the password login path.
            this.personProfileHelperProvider = DoubleCheck.provider(new AccountsDependencyFactory(this.provideAccountsRetrieverProvider, this.provideBackendClientChooserProvider, this.accountSynchronizerProvider, this.preferenceStorageProvider, this.provideClockProvider, this.contextUtilsProvider, this.authorizeByXTokenRequestProvider, this.userInfoReporterProvider, this.getAuthorizationUrlReporterProvider, this.authorizationReporterProvider, 1));
            this.ssoContentProviderHelperProvider = DoubleCheck.provider(new AccountsComponentFactory(this.ssoApplicationsResolverProvider, this.ssoAccountsSyncHelperProvider, this.tokenActionReporterProvider, 26));
            this.appBindReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 1);
            this.socialBrowserReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 4);
            this.authByTrackReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 2);
            this.requestFactoryProvider12 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 22);
            this.getConfigRequestProvider = DoubleCheck.provider(new ConfigFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, RequestUrls.configDescriptor, this.requestFactoryProvider12, 9));
            this.configReporterProvider = DoubleCheck.provider(new DiaryReporterFactory(this.eventReporterProvider, 2));
            // Needs getConfigRequestProvider and configReporterProvider from the two lines above.
            this.getConfigUseCaseProvider = DoubleCheck.provider(new ConfigFactory(this.provideCoroutineDispatchersProvider, this.configStorageProvider, this.getConfigRequestProvider, this.configReporterProvider, this.setPropertiesProvider, 0));
            // Takes getConfigUseCaseProvider together with the same configStorageProvider that the
            // config use case received.
            this.checkLocationIdUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(this.provideCoroutineDispatchersProvider, this.getConfigUseCaseProvider, this.configStorageProvider, 13));
            this.resultTransformerProvider2 = new ComponentProvider(this.provideAnalyticsTrackerWrapperProvider, 26);
            this.requestFactoryProvider13 = new AccountsComponentFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, this.masterCredentialsProvider, 13);
            // Needs resultTransformerProvider2 and requestFactoryProvider13. Neither is wrapped in
            // DoubleCheck.
            this.getMasterTokenByCookieRequestProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, TokenRequestDefaults.masterTokenByCookieDescriptor, this.resultTransformerProvider2, this.requestFactoryProvider13, 10));
            // Reads checkLocationIdUseCaseProvider, fetchAndSaveMasterAccountUseCaseProvider and
            // the cookie request, so it must follow all three.
            this.authByCookieUseCaseProvider = DoubleCheck.provider(new AuthorizeUseCaseFactory(this.provideCoroutineDispatchersProvider, this.checkLocationIdUseCaseProvider, this.fetchAndSaveMasterAccountUseCaseProvider, this.getMasterTokenByCookieRequestProvider, this.tokenActionReporterProvider, 0));
            this.socialReporterProvider = com.google.android.material.datepicker.f_2.p(this.eventReporterProvider, this.reportingFeatureProvider, 0);
            this.clientTokenDroppingInteractorProvider = DoubleCheck.provider(new ConfigFactory(this.provideDatabaseHelperProvider, this.provideLegacyDatabaseHelperProvider, this.provideEventReporterProvider, this.pushSubscriptionSchedulerProvider, this.provideAccountsRetrieverProvider, 1));
            this.linkageCandidateFinderProvider = DoubleCheck.provider(new ArgsFactory(this.provideAccountsRetrieverProvider, this.provideClockProvider, 3));
            // Receives the delegate-backed provideAccountsUpdaterProvider, like the other account
            // writers here.
            this.linkagePerformerProvider = DoubleCheck.provider(new AccountsComponentFactory(this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, 5));
            this.authorizationInTrackHelperProvider = DoubleCheck.provider(new AccountsComponentFactory(this.setApplicationContextProvider, this.provideBackendClientChooserProvider, this.provideAccountsRetrieverProvider, 8));
            // Collects the interactor, notification helper, scheduler, linkage finder and
            // performer, debug util, profile helper and track helper, so it must stay below every
            // one of those assignments.
            this.internalProviderHelperProvider = DoubleCheck.provider(new InternalProviderFactory(this.preferenceStorageProvider, this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, this.provideEventReporterProvider, this.clientTokenDroppingInteractorProvider, this.notificationHelperProvider, this.pushSubscriptionSchedulerProvider, this.linkageCandidateFinderProvider, this.linkagePerformerProvider, this.provideDebugInfoUtilProvider, this.personProfileHelperProvider, this.authorizationInTrackHelperProvider, this.experimentsOverridesProvider, PushTokenDefaults.tokenRequestParam, 0));
            this.providePassportDatabaseProvider = DoubleCheck.provider(new DatabaseProviderFactory(coreModuleParam, this.setApplicationContextProvider, 7));
            // Reads providePassportDatabaseProvider, so the database must be assigned first.
            // Because that provider is scoped, every DAO it yields comes from one database
            // instance.
            this.provideDiaryMethodDaoProvider = DoubleCheck.provider(new DatabaseProviderFactory(coreModuleParam, this.providePassportDatabaseProvider, 3));
            this.diaryReporterProvider = DoubleCheck.provider(new DiaryReporterFactory(this.eventReporterProvider, 0));
            // Start of a chain: this entity recorder, then the arguments recorder that takes it,
            // then the diary recorder that takes both. All three are scoped and must be assigned
            // in this order.
            this.diaryEntityRecorderProvider = DoubleCheck.provider(new AccountsComponentFactory(this.provideCoroutineDispatchersProvider, this.provideDiaryMethodDaoProvider, this.diaryReporterProvider, 20));
            this.diaryArgumentsRecorderProvider = DoubleCheck.provider(new ReporterFactory2(this.provideClockProvider, this.diaryEntityRecorderProvider, 12));
            this.diaryRecorderProvider = DoubleCheck.provider(new ConfigFactory(this.flagRepositoryProvider, this.provideClockProvider, this.diaryEntityRecorderProvider, this.diaryArgumentsRecorderProvider, this.provideCoroutineDispatchersProvider, 19));
            this.requestFactoryProvider14 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 11);
            // Built from the same two providers as usingMasterTokenRequestUseCaseProvider but
            // stored in its own field. Neither is wrapped in DoubleCheck, so neither caches an
            // instance.
            this.usingMasterTokenRequestUseCaseProvider2 = SsoFactories.createSlothFlow(this.provideCoroutineDispatchersProvider, this.provideMasterTokenTombstoneManagerProvider, 19);
            // Needs requestFactoryProvider14 and usingMasterTokenRequestUseCaseProvider2 from the
            // two lines above.
            this.completeStatusRequestProvider = DoubleCheck.provider(new ConfigFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.requestFactoryProvider14, this.usingMasterTokenRequestUseCaseProvider2, 4));
            // Receives the delegate-backed provideAccountsUpdaterProvider, so it only works once
            // setDelegate above has run.
            this.upgradeStatusStashUpdaterProvider = SsoFactories.createSlothFlow(this.provideAccountsUpdaterProvider, this.provideClockProvider, 9);
            this.accountUpgradeReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 15));
        }
    }
}
