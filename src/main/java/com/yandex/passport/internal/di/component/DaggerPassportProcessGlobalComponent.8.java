package com.yandex.passport.internal.di.component;

import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.methods.performer.PerformerRegistry;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.diary.DiaryUploader;
import com.yandex.passport.internal.report.reporters.StashReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.report.reporters.SessionReporter;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.LoadAccountsUseCase;

/**
 * Holder for the process-wide component implementation. It has no members of its own and exists
 * only to enclose PassportProcessGlobalComponentImpl.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Process-wide dependency graph. Nearly every getter delegates to one javax.inject.Provider field,
     * so whether a caller gets a shared or a fresh object is decided by that provider, not here.
     * The exceptions are getProperties, which always returns the same field, and
     * getMethodPerformDispatcher, getPushPayloadFactory and getRevokeQuarantineMasterTokenUseCase,
     * which build a new object on every call.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {

        /**
         * The provider fields are raw javax.inject.Provider, so get() is typed as Object. Every getter
         * below therefore casts, and a provider that yields the wrong type fails with
         * ClassCastException only when its getter is first called, not when the component is
         * built.
         */
        private javax.inject.Provider provideDatabaseHelperProvider;
        private javax.inject.Provider provideLegacyDatabaseHelperProvider;
        private javax.inject.Provider ssoAccountsSyncHelperProvider;
        private javax.inject.Provider provideCoroutineDispatchersProvider;
        private javax.inject.Provider provideCoroutineScopesProvider;
        private javax.inject.Provider ssoContentProviderHelperProvider;
        private javax.inject.Provider provideOkHttpClientProvider;
        private javax.inject.Provider internalProviderHelperProvider;
        private javax.inject.Provider provideEventReporterProvider;
        private javax.inject.Provider provideBackendReporterProvider;
        private javax.inject.Provider userMenuEventSenderProvider;
        private javax.inject.Provider provideClockProvider;
        private javax.inject.Provider diaryUploadUseCaseProvider;
        private javax.inject.Provider revokeMasterTokenUseCaseProvider;
        private javax.inject.Provider masterTokenRotationReporterProvider;
        private javax.inject.Provider provideImageLoadingClientProvider;
        /**
         * The only dependency held directly instead of behind a provider. It is final, so
         * getProperties hands every caller the same PassportProperties instance for the life of
         * the component.
         */
        private final PassportProperties setProperties;
        private javax.inject.Provider hashEncoderProvider;
        private javax.inject.Provider pushSubscriptionSchedulerProvider;
        private javax.inject.Provider provideSyncHelperProvider;
        private javax.inject.Provider pushReporterProvider;
        private javax.inject.Provider bouncerReporterProvider;
        private javax.inject.Provider provideExperimentsHolderProvider;
        private javax.inject.Provider experimentsOverridesProvider;
        private javax.inject.Provider experimentsFetcherProvider;
        private javax.inject.Provider experimentsUpdaterProvider;
        private javax.inject.Provider domikStatefulReporterProvider;
        private javax.inject.Provider syncAdapterProvider;
        private javax.inject.Provider socialReporterProvider;
        private javax.inject.Provider notificationHelperProvider;
        private javax.inject.Provider suggestedLanguageUseCaseProvider;
        private javax.inject.Provider getConfigUseCaseProvider;
        private javax.inject.Provider slothStandalonePerformConfigurationProvider;
        private javax.inject.Provider smsRetrieverHelperProvider;
        private javax.inject.Provider loadAccountsUseCaseProvider;
        private javax.inject.Provider getAuthorizationUrlUseCaseProvider;
        private javax.inject.Provider commonParamsProvider;
        private javax.inject.Provider tokenActionReporterProvider;
        private javax.inject.Provider provideSmartLockInterfaceProvider;
        private javax.inject.Provider preferenceStorageProvider;
        private javax.inject.Provider provideBackendClientChooserProvider;
        private javax.inject.Provider bindUiLanguageProvider;
        private javax.inject.Provider flagRepositoryProvider;
        private javax.inject.Provider provideDebugInfoUtilProvider;
        private javax.inject.Provider socialBrowserReporterProvider;
        private javax.inject.Provider currentAccountManagerProvider;
        private javax.inject.Provider slothUserMenuPerformConfigurationProvider;
        private javax.inject.Provider slothWebCardPerformConfigurationProvider;
        private javax.inject.Provider linkHandlingReporterProvider;
        private javax.inject.Provider provideBaseUrlDispatcherProvider;
        private javax.inject.Provider contextUtilsProvider;
        private javax.inject.Provider greatAgainPushSubscriptionManagerProvider;
        private javax.inject.Provider loginControllerProvider;
        private javax.inject.Provider provideMasterTokenTombstoneManagerProvider;
        private javax.inject.Provider authSdkProviderHelperProvider;
        private javax.inject.Provider currentAccountAnalyticsHelperProvider;
        private javax.inject.Provider slothDependenciesFactoryProvider;
        private javax.inject.Provider stashReporterProvider;
        private javax.inject.Provider personProfileHelperProvider;
        private javax.inject.Provider updateBadgesConfigUseCaseProvider;
        private javax.inject.Provider masterTokenEncrypterProvider;
        private javax.inject.Provider localeHelperProvider;
        private javax.inject.Provider limitedPassportInitReportUseCaseProvider;
        private javax.inject.Provider diaryRecorderProvider;

        /**
         * One instance of the pattern every getter follows: fetch from the matching provider field
         * and cast to the interface's return type. The field name does not always match the getter
         * name, so when moving or renaming a binding, follow the field actually read.
         */
        @Override
        public com.yandex.passport.internal.analytics.AnalyticsTracker getBackendReporter() {
            return (com.yandex.passport.internal.analytics.AnalyticsTracker) provideBackendReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.AccountsReporter getBouncerReporter() {
            return (com.yandex.passport.internal.report.reporters.AccountsReporter) bouncerReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.network.client.ClientsByEnvironment getClientChooser() {
            return (com.yandex.passport.internal.network.client.ClientsByEnvironment) provideBackendClientChooserProvider.get();
        }

        @Override
        public com.yandex.passport.common.Clock getClock() {
            return (com.yandex.passport.common.Clock) provideClockProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.CommonParamsProvider getCommonParamsProvider() {
            return (com.yandex.passport.internal.report.CommonParamsProvider) commonParamsProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ContextUtils getContextUtils() {
            return (com.yandex.passport.internal.ContextUtils) contextUtilsProvider.get();
        }

        @Override
        public com.yandex.passport.common.coroutine.CoroutineDispatchers getCoroutineDispatchers() {
            return (com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get();
        }

        @Override
        public com.yandex.passport.common.coroutine.CoroutineScopes getCoroutineScopes() {
            return (com.yandex.passport.common.coroutine.CoroutineScopes) provideCoroutineScopesProvider.get();
        }

        /**
         * Backed by provideSmartLockInterfaceProvider, not a field named after the credential
         * manager. Changing that provider's binding changes what this returns.
         */
        @Override
        public com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerBridge getCredentialManagerInterface() {
            return (com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerBridge) provideSmartLockInterfaceProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper getCurrentAccountAnalyticsHelper() {
            return (com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper) currentAccountAnalyticsHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.account.PrimaryAccountProvider getCurrentAccountManager() {
            return (com.yandex.passport.internal.account.PrimaryAccountProvider) currentAccountManagerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.database.DatabaseHelper getDatabaseHelper() {
            return (com.yandex.passport.internal.database.DatabaseHelper) provideDatabaseHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.util.ApplicationInfoHelper getDebugInfoUtil() {
            return (com.yandex.passport.internal.util.ApplicationInfoHelper) provideDebugInfoUtilProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.diary.DiaryRecorder getDiaryRecorder() {
            return (com.yandex.passport.internal.report.diary.DiaryRecorder) diaryRecorderProvider.get();
        }

        @Override
        public DiaryUploader getDiaryUploadUseCase() {
            return (DiaryUploader) diaryUploadUseCaseProvider.get();
        }

        @Override
        public EventReporter getEventReporter() {
            return (EventReporter) provideEventReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.experiments.ExperimentsFetcher getExperimentsFetcher() {
            return (com.yandex.passport.internal.flags.experiments.ExperimentsFetcher) experimentsFetcherProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.experiments.ExperimentsHolder getExperimentsHolder() {
            return (com.yandex.passport.internal.flags.experiments.ExperimentsHolder) provideExperimentsHolderProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.experiments.ExperimentsOverrides getExperimentsOverrides() {
            return (com.yandex.passport.internal.flags.experiments.ExperimentsOverrides) experimentsOverridesProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.experiments.ExperimentsUpdater getExperimentsUpdater() {
            return (com.yandex.passport.internal.flags.experiments.ExperimentsUpdater) experimentsUpdaterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.FlagRepository getFlagRepository() {
            return (com.yandex.passport.internal.flags.FlagRepository) flagRepositoryProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase getGetAuthorizationUrlUseCase() {
            return (com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase) getAuthorizationUrlUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.util.HashEncoder getHashEncoder() {
            return (com.yandex.passport.internal.util.HashEncoder) hashEncoderProvider.get();
        }

        @Override
        public com.yandex.passport.internal.network.requester.ImageLoadingClient getImageLoadingClient() {
            return (com.yandex.passport.internal.network.requester.ImageLoadingClient) provideImageLoadingClientProvider.get();
        }

        @Override
        public com.yandex.passport.internal.database.LegacyDatabaseHelper getLegacyDatabaseHelper() {
            return (com.yandex.passport.internal.database.LegacyDatabaseHelper) provideLegacyDatabaseHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.LimitedPassportInitReportUseCase getLimitedPassportInitReportUseCase() {
            return (com.yandex.passport.internal.usecase.LimitedPassportInitReportUseCase) limitedPassportInitReportUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.UriReporter getLinkHandlingReporter() {
            return (com.yandex.passport.internal.report.reporters.UriReporter) linkHandlingReporterProvider.get();
        }

        @Override
        public LoadAccountsUseCase getLoadAccountsUseCase() {
            return (LoadAccountsUseCase) loadAccountsUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.helper.LocaleContextHelper getLocaleHelper() {
            return (com.yandex.passport.internal.helper.LocaleContextHelper) localeHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.account.LoginController getLoginController() {
            return (com.yandex.passport.internal.account.LoginController) loginControllerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.authsdk.AuthSdkProviderHelper getLoginSdkProviderHelper() {
            return (com.yandex.passport.internal.authsdk.AuthSdkProviderHelper) authSdkProviderHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.MasterTokenEncrypter getMasterTokenEncrypter() {
            return (com.yandex.passport.internal.core.accounts.MasterTokenEncrypter) masterTokenEncrypterProvider.get();
        }

        /**
         * Reads provideMasterTokenTombstoneManagerProvider but casts the result to BackendParams.
         * The cast is what callers rely on, so the provider must keep yielding a BackendParams.
         */
        @Override
        public com.yandex.passport.internal.network.backend.BackendParams getMasterTokenTombstoneManager() {
            return (com.yandex.passport.internal.network.backend.BackendParams) provideMasterTokenTombstoneManagerProvider.get();
        }

        /**
         * Builds a new PerformerRegistry on every call; callers that keep the registry should
         * fetch it once. The two leading dependencies come from the same providers other getters
         * use. internalProviderHelperProvider and diaryRecorderProvider therefore return whatever
         * those providers supply, so a scoped provider means the registry and getDiaryRecorder
         * share one recorder.
         */
        @Override
        public PerformerRegistry getMethodPerformDispatcher() {
            // Arguments are positional and must stay in the exact order of the PerformerRegistry
            // constructor parameters. Swapping two performers of the same declared type would
            // still compile but wire each to the wrong slot. Each performer comes from its own
            // factory method, evaluated left to right, once per registry.
            return new PerformerRegistry((com.yandex.passport.internal.provider.InternalProviderHelper) internalProviderHelperProvider.get(), (com.yandex.passport.internal.report.diary.DiaryRecorder) diaryRecorderProvider.get(), getAccountUpgradeStatusPerformer(), getCodeByUidPerformer(), onAccountUpgradeDeclinedPerformer(), logoutPerformer(), performSyncPerformer(), corruptMasterTokenPerformer(), dropTokenPerformer(), removeAccountPerformer(), getPersonProfilePerformer(), setCurrentAccountPerformer(), getUidByNormalizedLoginPerformer(), authorizeByRawJsonPerformer(), authorizeByUserCredentialsPerformer(), sendAuthToTrackPerformer(), getCodeByCookiePerformer(), authorizeByForwardTrackPerformer(), getDeviceCodePerformer(), authorizeByDeviceCodePerformer(), authorizeByCookiePerformer(), authorizeByCodePerformer(), updateAvatarPerformer(), uploadDiaryPerformer(), getAccountsListPerformer(), getAccountByUidPerformer(), getAccountByNamePerformer(), getCurrentAccountPerformer(), getAccountByMachineReadableLoginPerformer(), isMasterTokenValidPerformer(), acceptDeviceAuthorizationPerformer(), getTokenPerformer(), addAccountPerformer(), getChildCodeByUidParentPerformer(), autoLoginPerformer(), getLinkageStatePerformer(), getTrackPayloadPerformer(), getQrLinkPerformer(), authByQrLinkPerformer(), trackFromMagicPerformer(), updateAuthCookiePerformer(), getAuthCookiePerformer(), getFlagCredentialManagerForAutoLoginPerformer(), getLocationIdPerformer());
        }

        @Override
        public com.yandex.passport.internal.push.PushSubscriptionHelper getNotificationHelper() {
            return (com.yandex.passport.internal.push.PushSubscriptionHelper) notificationHelperProvider.get();
        }

        @Override
        public okhttp3.OkHttpClient getOkHttpClient() {
            return (okhttp3.OkHttpClient) provideOkHttpClientProvider.get();
        }

        @Override
        public com.yandex.passport.internal.helper.AuthUrlProvider getPersonProfileHelper() {
            return (com.yandex.passport.internal.helper.AuthUrlProvider) personProfileHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.storage.PreferenceStorage getPreferenceStorage() {
            return (com.yandex.passport.internal.storage.PreferenceStorage) preferenceStorageProvider.get();
        }

        /**
         * Returns the field directly, with no provider lookup and no copy, so changes made through
         * the returned object are seen by every later caller.
         */
        @Override
        public PassportProperties getProperties() {
            return setProperties;
        }

        /**
         * Constructs a fresh PushConstants on every call, with no arguments and no caching.
         * Identity comparisons between two results are always false.
         */
        @Override
        public com.yandex.passport.internal.push.PushConstants getPushPayloadFactory() {
            return new com.yandex.passport.internal.push.PushConstants();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.PushReporter getPushReporter() {
            return (com.yandex.passport.internal.report.reporters.PushReporter) pushReporterProvider.get();
        }

        /**
         * Served by greatAgainPushSubscriptionManagerProvider. The getter name and the field name
         * differ, so rebinding the push subscription manager means changing that field's provider.
         */
        @Override
        public com.yandex.passport.internal.push.PushSubscriptionManager getPushSubscriptionManager() {
            return (com.yandex.passport.internal.push.PushSubscriptionManager) greatAgainPushSubscriptionManagerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.push.PushSubscriptionStarter getPushSubscriptionScheduler() {
            return (com.yandex.passport.internal.push.PushSubscriptionStarter) pushSubscriptionSchedulerProvider.get();
        }

        /**
         * Assembled here on every call, not fetched from a provider. Each use case gets its own
         * result from quarantineMasterTokenStorage(), while the dispatchers, the revoke use case
         * and the reporter come from shared provider fields.
         */
        @Override
        public com.yandex.passport.internal.rotation.RevokeQuarantineMasterTokenUseCase getRevokeQuarantineMasterTokenUseCase() {
            // masterTokenRotationReporterProvider is cast to SessionReporter here. Whatever that
            // provider supplies must be a SessionReporter, or this getter throws
            // ClassCastException on every call.
            return new com.yandex.passport.internal.rotation.RevokeQuarantineMasterTokenUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), quarantineMasterTokenStorage(), (com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase) revokeMasterTokenUseCaseProvider.get(), (SessionReporter) masterTokenRotationReporterProvider.get());
        }

        @Override
        public com.yandex.passport.internal.sloth.SlothDependenciesFactory getSlothDependenciesFactory() {
            return (com.yandex.passport.internal.sloth.SlothDependenciesFactory) slothDependenciesFactoryProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.SlothPerformBinderHolder getSlothStandalonePerformConfiguration() {
            return (com.yandex.passport.internal.ui.sloth.SlothPerformBinderHolder) slothStandalonePerformConfigurationProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothDependencies getSlothUserMenuPerformConfiguration() {
            return (com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothDependencies) slothUserMenuPerformConfigurationProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.webcard.WebCardPerformDependencies getSlothWebCardPerformConfiguration() {
            return (com.yandex.passport.internal.ui.sloth.webcard.WebCardPerformDependencies) slothWebCardPerformConfigurationProvider.get();
        }

        @Override
        public com.yandex.passport.internal.smsretriever.SmsRetrieverHelper getSmsRetrieverHelper() {
            return (com.yandex.passport.internal.smsretriever.SmsRetrieverHelper) smsRetrieverHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.SocialBrowserReporter getSocialBrowserReporter() {
            return (com.yandex.passport.internal.analytics.SocialBrowserReporter) socialBrowserReporterProvider.get();
        }

        /**
         * The result is cast to ReporterLabels even though the field is socialReporterProvider.
         * Callers depend on the ReporterLabels type, not on the field name.
         */
        @Override
        public com.yandex.passport.internal.report.reporters.ReporterLabels getSocialReporter() {
            return (com.yandex.passport.internal.report.reporters.ReporterLabels) socialReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper getSsoAccountsSyncHelper() {
            return (com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper) ssoAccountsSyncHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sso.SsoAccountsHandler getSsoContentProviderHelper() {
            return (com.yandex.passport.internal.sso.SsoAccountsHandler) ssoContentProviderHelperProvider.get();
        }

        @Override
        public StashReporter getStashReporter() {
            return (StashReporter) stashReporterProvider.get();
        }

        /**
         * Served by domikStatefulReporterProvider and exposed as AnalyticsReporter. Any
         * replacement binding must still satisfy that cast.
         */
        @Override
        public com.yandex.passport.internal.analytics.AnalyticsReporter getStatefulReporter() {
            return (com.yandex.passport.internal.analytics.AnalyticsReporter) domikStatefulReporterProvider.get();
        }

        @Override
        public GetSuggestedLanguageUseCase getSuggestedLanguageUseCase() {
            return (GetSuggestedLanguageUseCase) suggestedLanguageUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.sync.SyncAdapter getSyncAdapter() {
            return (com.yandex.passport.internal.core.sync.SyncAdapter) syncAdapterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.sync.SyncHelper getSyncHelper() {
            return (com.yandex.passport.internal.core.sync.SyncHelper) provideSyncHelperProvider.get();
        }

        @Override
        public TokenActionReporter getTokenActionReporter() {
            return (TokenActionReporter) tokenActionReporterProvider.get();
        }

        @Override
        public UiLanguageProvider getUiLanguageProvider() {
            return (UiLanguageProvider) bindUiLanguageProvider.get();
        }

        /**
         * Reads updateBadgesConfigUseCaseProvider but returns BadgesSyncUseCase. The field name
         * and the returned type differ, so go by the cast when tracing callers.
         */
        @Override
        public com.yandex.passport.internal.badges.BadgesSyncUseCase getUpdateBadgesConfigUseCase() {
            return (com.yandex.passport.internal.badges.BadgesSyncUseCase) updateBadgesConfigUseCaseProvider.get();
        }

        /**
         * Reads getConfigUseCaseProvider but returns ClearPreferencesUseCase. Neither the getter
         * name nor the field name matches the returned type, so keep the cast and the binding in
         * step when changing either.
         */
        @Override
        public com.yandex.passport.internal.config.ClearPreferencesUseCase getUpdateConfigUseCase() {
            return (com.yandex.passport.internal.config.ClearPreferencesUseCase) getConfigUseCaseProvider.get();
        }

        /**
         * Served by provideBaseUrlDispatcherProvider. The URL dispatcher handed out here is
         * whatever that provider yields, shared or not according to its scope.
         */
        @Override
        public com.yandex.passport.internal.network.BaseUrlDispatcher getUrlDispatcher() {
            return (com.yandex.passport.internal.network.BaseUrlDispatcher) provideBaseUrlDispatcherProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender getUserMenuEventSender() {
            return (com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender) userMenuEventSenderProvider.get();
        }
    }
}
