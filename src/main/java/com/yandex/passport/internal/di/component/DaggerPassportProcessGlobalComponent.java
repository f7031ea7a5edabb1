package com.yandex.passport.internal.di.component;

import app.util.CommonUtilsKt;

import android.content.Context;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.ApplicationModule;
import com.yandex.passport.internal.di.module.CoreModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.properties.PassportProperties;

import javax.inject.Provider;
import io.appmetrica.analytics.IReporterYandex;

import java.util.Objects;

/**
 * Entry point for building the process-wide component. It only exposes the static builder() and
 * has no state of its own.
 */
public final class DaggerPassportProcessGlobalComponent {
    /**
     * Private so the class is never instantiated. Callers go through builder().
     */
    private DaggerPassportProcessGlobalComponent() {}

    /**
     * Each call returns a new, empty Builder. Values set on one builder never leak into another.
     */
    public static PassportProcessGlobalComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three required instances and the two optional modules, then hands all of them
     * to PassportProcessGlobalComponentImpl. Every setter returns this, so calls can be chained in
     * any order. Calling a setter twice keeps the last value.
     */
    public static final class Builder implements PassportProcessGlobalComponent.Builder {
        private NetworkModule networkModule;
        /**
         * The field and setter are named serviceModule but hold an AccountsModule. The name must
         * stay in step with the setter declared by PassportProcessGlobalComponent.Builder.
         */
        private AccountsModule serviceModule;
        /**
         * The context, reporter and properties have no fallback. They stay null until their
         * setters run, and build() rejects them if still unset.
         */
        private Context setApplicationContext;
        private IReporterYandex setIReporterInternal;
        private PassportProperties setProperties;

        /**
         * Private so that builder() is the only way to obtain an instance.
         */
        private Builder() {}

        /**
         * Checks the required values, fills in missing optional modules, then creates a new
         * component. Because the defaults are stored back into the fields, a second build() on the
         * same builder reuses the NetworkModule and AccountsModule instances made by the first,
         * while ApplicationModule and CoreModule are new each time.
         */
        @Override
        public PassportProcessGlobalComponent build() {
            // The three required values are checked before any module is created. A missing one
            // stops build() here, before a component exists. The setters already refuse null, so
            // null at this point can only mean the setter was never called.
            CommonUtilsKt.requireSet(Context.class, setApplicationContext);
            CommonUtilsKt.requireSet(IReporterYandex.class, setIReporterInternal);
            CommonUtilsKt.requireSet(com.yandex.passport.internal.properties.PassportProperties.class, setProperties);
            // A caller-supplied NetworkModule takes priority. A default one is created only when
            // networkModule(...) was never called.
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // Same rule as the network module: a supplied AccountsModule is kept, and a new one is
            // made only when serviceModule(...) was never called.
            if (serviceModule == null) {
                serviceModule = new AccountsModule();
            }
            // ApplicationModule and CoreModule have no setters on this builder, so they are always
            // freshly constructed here. The argument order (four modules, then context, reporter,
            // properties) must match the PassportProcessGlobalComponentImpl constructor, and the
            // three trailing values differ in type.
            return new DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl(
                new ApplicationModule(), 
                new CoreModule(), 
                networkModule, 
                serviceModule, 
                setApplicationContext, 
                setIReporterInternal, 
                setProperties
            );
        }

        /**
         * Optional. Replaces the default NetworkModule that build() would otherwise create. Null
         * is refused immediately with a NullPointerException from Objects.requireNonNull, so
         * build()'s null check never confuses "set to null" with "unset".
         */
        @Override
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Objects.requireNonNull(networkModule);
            return this;
        }

        /**
         * Optional. Replaces the default AccountsModule. Null is refused at call time, as with
         * networkModule.
         */
        @Override
        public Builder serviceModule(AccountsModule serviceModule) {
            this.serviceModule = Objects.requireNonNull(serviceModule);
            return this;
        }

        /**
         * Required before build(). Null fails here rather than later inside the component.
         */
        @Override
        public Builder setApplicationContext(Context setApplicationContext) {
            this.setApplicationContext = Objects.requireNonNull(setApplicationContext);
            return this;
        }

        /**
         * Required before build(). Null fails here with a NullPointerException.
         */
        @Override
        public Builder setIReporterInternal(IReporterYandex setIReporterInternal) {
            this.setIReporterInternal = Objects.requireNonNull(setIReporterInternal);
            return this;
        }

        /**
         * Required before build(). Null fails here with a NullPointerException.
         */
        @Override
        public Builder setProperties(PassportProperties setProperties) {
            this.setProperties = Objects.requireNonNull(setProperties);
            return this;
        }
    }

    /**
     * The component instance returned by build(). It holds one Provider field per dependency it
     * can supply. Every field uses the raw Provider type, so the compiler does not check element
     * types on these fields. Any value read from them must be cast to the type the field name
     * implies.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * Fields are listed in plain string order of their names, not by dependency order. Their
         * position here says nothing about which provider depends on which.
         */
        private Provider accountDeleteForeverReporterProvider;
        private Provider accountLastActionHelperProvider;
        private Provider accountSynchronizerProvider;
        private Provider accountTrackerProvider;
        private Provider accountUpgradeLaunchUseCaseProvider;
        private Provider accountUpgradeReporterProvider;
        private Provider accountUpgraderViewModelProvider;
        private Provider accountsBackuperProvider;
        private Provider accountsChangesAnnouncerProvider;
        private Provider accountsChangesSelfAnnouncerProvider;
        private Provider accountsRemoverProvider;
        private Provider accountsSaverProvider;
        private Provider announcementReporterProvider;
        private Provider announcingHelperProvider;
        private Provider appBindReporterProvider;
        private Provider applicationDetailsProviderImplProvider;
        private Provider authByCookieUseCaseProvider;
        private Provider authByTrackReporterProvider;
        private Provider authQrUseCaseProvider;
        private Provider authSdkProviderHelperProvider;
        private Provider authenticatorProvider;
        private Provider authorizationInTrackHelperProvider;
        private Provider authorizationReporterProvider;
        private Provider authorizeByCodeUseCaseProvider;
        private Provider authorizeByMailOAuthTaskIdUseCaseProvider;
        private Provider authorizeByMasterTokenUseCaseProvider;
        private Provider authorizeByPasswordRequestProvider;
        private Provider authorizeByPasswordUseCaseProvider;
        private Provider authorizeByXTokenRequestProvider;
        private Provider autoLoginReporterProvider;
        private Provider autoLoginUseCaseProvider;
        private Provider backendReporterProvider;
        private Provider badgesReporterProvider;
        private Provider badgesStorageProvider;
        private Provider baseUrlDispatcherImplProvider;
        private Provider beginChangePasswordFlowCommandPerformerProvider;
        private Provider bindApplicationDetailsProvider;
        private Provider bindPhoneNumberReporterProvider;
        private Provider bindUiLanguageProvider;
        private Provider bootstrapHelperProvider;
        private Provider bouncerReporterProvider;
        private Provider challengeHelperProvider;
        private Provider challengeReporterProvider;
        private Provider changePasswordUseCaseProvider;
        private Provider checkLinkageRequestProvider;
        private Provider checkLocationIdUseCaseProvider;
        private Provider clientTokenDroppingInteractorProvider;
        private Provider clipboardControllerImplProvider;
        private Provider commonBackendQueryProvider;
        private Provider commonParamsProvider;
        private Provider completeStatusRequestProvider;
        private Provider configReporterProvider;
        private Provider configStorageProvider;
        private Provider contextUtilsProvider;
        private Provider coroutineDispatchersImplProvider;
        private Provider coroutineScopesImplProvider;
        private Provider corruptedAccountRepairerProvider;
        private Provider countrySuggestionRequestProvider;
        private Provider countrySuggestionUseCaseProvider;
        private Provider credentialManagerReporterProvider;
        private Provider currentAccountAnalyticsHelperProvider;
        private Provider currentAccountManagerProvider;
        private Provider dataStoreManagerImplProvider;
        private Provider debugOnlyGetSmsVerificationHashPerformerProvider;
        private Provider deleteAccountUseCaseProvider;
        private Provider deletePhonishForeverUseCaseProvider;
        private Provider deviceAuthorizationCommitRequestProvider;
        private Provider deviceAuthorizationHelperProvider;
        private Provider deviceAuthorizationSubmitRequestProvider;
        private Provider diaryArgumentsRecorderProvider;
        private Provider diaryEntityRecorderProvider;
        private Provider diaryRecorderProvider;
        private Provider diaryReporterProvider;
        private Provider diaryUploadDaoWrapperProvider;
        private Provider diaryUploadUseCaseProvider;
        private Provider disableAutoLoginUseCaseProvider;
        private Provider disablePhonishRequestProvider;
        private Provider domikLoginHelperProvider;
        private Provider domikStatefulReporterProvider;
        private Provider environmentReporterProvider;
        private Provider eventReporterProvider;
        private Provider experimentHolderReporterProvider;
        private Provider experimentReporterProvider;
        private Provider experimentsFetcherProvider;
        private Provider experimentsFilterProvider;
        private Provider experimentsOverridesProvider;
        private Provider experimentsParserProvider;
        private Provider experimentsRequestProvider;
        private Provider experimentsUpdaterProvider;
        private Provider featureFlagResolverProvider;
        private Provider fetchAndSaveMasterAccountUseCaseProvider;
        private Provider fetchMasterAccountUseCaseProvider;
        private Provider findMasterAccountUseCaseProvider;
        private Provider finishWithItemCommandPerformerProvider;
        private Provider flagRepositoryProvider;
        private Provider getAllUserInfoUseCaseProvider;
        private Provider getAllowedBadgesUseCaseProvider;
        private Provider getAuthorizationUrlReporterProvider;
        private Provider getAuthorizationUrlUseCaseProvider;
        private Provider getBadgesForAccountUseCaseProvider;
        private Provider getBadgesSpecificationRequestProvider;
        private Provider getChallengeRequestProvider;
        private Provider getChallengeUseCaseProvider;
        private Provider getChildCodeByUidParentRequestProvider;
        private Provider getClientOrMasterTokenByMasterTokenRequestProvider;
        private Provider getClientTokenUseCaseProvider;
        private Provider getCodeByCookieRequestProvider;
        private Provider getCodeByMasterTokenRequestProvider;
        private Provider getConfigRequestProvider;
        private Provider getConfigUseCaseProvider;
        private Provider getCookieByTokenRequestProvider;
        private Provider getCustomEulaStringsCommandPerformerProvider;
        private Provider getDeviceCodeRequestProvider;
        private Provider getMasterTokenByCodeRequestProvider;
        private Provider getMasterTokenByCookieRequestProvider;
        private Provider getMasterTokenByDeviceCodeRequestProvider;
        private Provider getMasterTokenByMailishSocialTaskIdRequestProvider;
        private Provider getMasterTokenByMasterTokenUseCaseProvider;
        private Provider getMasterTokenByTrackIdRequestProvider;
        private Provider getMasterTokenForwardByTrackRequestProvider;
        private Provider getOtpCommandPerformerProvider;
        private Provider getPhoneRegionCodeCommandPerformerProvider;
        private Provider getPush2faCodeRequestProvider;
        private Provider getQrLinkRequestProvider;
        private Provider getSmsCommandPerformerProvider;
        private Provider getTrackFromMagicRequestProvider;
        private Provider getTrackPayloadRequestProvider;
        private Provider getUpgradeStatusUseCaseProvider;
        private Provider getUpgradeUrlUseCaseProvider;
        private Provider getUserInfoRequestProvider;
        private Provider getXTokenClientIdCommandPerformerProvider;
        private Provider greatAgainPushSubscriptionManagerProvider;
        private Provider hashEncoderProvider;
        private Provider immediateAccountsRetrieverProvider;
        private Provider internalProviderHelperProvider;
        private Provider limitedPassportInitReportUseCaseProvider;
        private Provider linkAuthReporterProvider;
        private Provider linkHandlingReporterProvider;
        private Provider linkageCandidateFinderProvider;
        private Provider linkagePerformerProvider;
        private Provider linkageRefresherProvider;
        private Provider linkageUpdaterProvider;
        private Provider loadAccountsUseCaseProvider;
        private Provider localeHelperProvider;
        private Provider loginControllerProvider;
        private Provider logoutUseCaseProvider;
        private Provider mapOfIntegerAndBackendClientProvider;
        private Provider mapOfIntegerAndFrontendClientProvider;
        private Provider masterCredentialsProvider;
        private Provider masterTokenEncrypterProvider;
        private Provider masterTokenRotationReporterProvider;
        private Provider masterTokenRotationUseCaseProvider;
        private Provider masterTokenTombstoneManagerImplProvider;
        private Provider metricaReporterProvider;
        private Provider notificationHelperProvider;
        private Provider passportInitReporterProvider;
        private Provider passportPushRegistrationUseCaseProvider;
        private Provider personProfileHelperProvider;
        private Provider preferenceStorageProvider;
        private Provider primarySlothPerformBinderProvider;
        private Provider processAuthorizationResultUseCaseProvider;
        private Provider provideAccountsRetrieverProvider;
        private Provider provideAccountsUpdaterProvider;
        private Provider provideAnalyticalIdentifiersProvider;
        private Provider provideAnalyticsHelperProvider;
        private Provider provideAnalyticsTrackerWrapperProvider;
        private Provider provideAndroidAccountManagerHelperProvider;
        private Provider provideAuthCookieDaoProvider;
        private Provider provideAuthCookieDaoWrapperProvider;
        private Provider provideBackendClientChooserProvider;
        private Provider provideBackendParserProvider;
        private Provider provideBackendReporterProvider;
        private Provider provideBaseOkHttpUseCaseProvider;
        private Provider provideBaseUrlDispatcherProvider;
        private Provider provideClientTokenDaoProvider;
        private Provider provideClipboardControllerProvider;
        private Provider provideClipboardManagerProvider;
        private Provider provideClockProvider;
        private Provider provideCoroutineDispatchersProvider;
        private Provider provideCoroutineScopesProvider;
        private Provider provideDataStoreManagerProvider;
        private Provider provideDataStoreProvider;
        private Provider provideDatabaseHelperProvider;
        private Provider provideDebugInfoUtilProvider;
        private Provider provideDiaryMethodDaoProvider;
        private Provider provideDiaryUploadDaoProvider;
        private Provider provideEventReporterProvider;
        private Provider provideExperimentsCurrentSessionProvider;
        private Provider provideExperimentsExcluderProvider;
        private Provider provideExperimentsHolderProvider;
        private Provider provideGcmSubscriptionsDaoProvider;
        private Provider provideImageLoadingClientProvider;
        private Provider provideLegacyDatabaseHelperProvider;
        private Provider provideMasterTokenTombstoneManagerProvider;
        private Provider provideModernAccountRefresherProvider;
        private Provider provideOkHttpClientProvider;
        private Provider providePassportDatabaseProvider;
        private Provider providePermissionManagerProvider;
        private Provider provideProductionBackendClientProvider;
        private Provider provideProductionFrontendClientProvider;
        private Provider provideRcBackendClientProvider;
        private Provider provideRcFrontendClientProvider;
        private Provider provideReporterProvider;
        private Provider provideRetryingOkHttpUseCaseProvider;
        private Provider provideSmartLockInterfaceProvider;
        private Provider provideSyncHelperProvider;
        private Provider provideTeamFrontendClientProvider;
        private Provider provideTeamProductionBackendClientProvider;
        private Provider provideTeamTestingBackendClientProvider;
        private Provider provideTeamTestingFrontendClientProvider;
        private Provider provideTestingBackendClientProvider;
        private Provider provideTestingFrontendClientProvider;
        private Provider provideTimeProvider;
        private Provider provideTwoFactorOtpProvider;
        private Provider provideWebAuthNClientProvider;
        private Provider pushAvailabilityDetectorProvider;
        private Provider pushReporterProvider;
        private Provider pushSubscribeRequestProvider;
        private Provider pushSubscriberProvider;
        private Provider pushSubscriptionSchedulerProvider;
        private Provider pushSubscriptionTimeDispatcherProvider;
        private Provider pushUnsubscribeRequestProvider;
        private Provider quarantineMasterTokenStorageProvider;
        private Provider registerPhonishRequestProvider;
        private Provider registerPhonishUseCaseProvider;
        private Provider reportingFeatureProvider;
        private Provider requestCreatorProvider;
        private Provider requestFactoryProvider;
        /**
         * Numbered names sort as strings, so requestFactoryProvider10 through 19 appear before
         * requestFactoryProvider2, and the unnumbered requestFactoryProvider comes first. Each
         * number is a separate field. Look a provider up by its full name, never by its place in
         * this list.
         */
        private Provider requestFactoryProvider10;
        private Provider requestFactoryProvider11;
        private Provider requestFactoryProvider12;
        private Provider requestFactoryProvider13;
        private Provider requestFactoryProvider14;
        private Provider requestFactoryProvider15;
        private Provider requestFactoryProvider16;
        private Provider requestFactoryProvider17;
        private Provider requestFactoryProvider18;
        private Provider requestFactoryProvider19;
        private Provider requestFactoryProvider2;
        private Provider requestFactoryProvider20;
        private Provider requestFactoryProvider21;
        private Provider requestFactoryProvider22;
        private Provider requestFactoryProvider23;
        private Provider requestFactoryProvider24;
        private Provider requestFactoryProvider25;
        private Provider requestFactoryProvider26;
        private Provider requestFactoryProvider27;
        private Provider requestFactoryProvider28;
        private Provider requestFactoryProvider29;
        private Provider requestFactoryProvider3;
        private Provider requestFactoryProvider30;
        private Provider requestFactoryProvider31;
        private Provider requestFactoryProvider32;
        private Provider requestFactoryProvider33;
        private Provider requestFactoryProvider34;
        private Provider requestFactoryProvider35;
        private Provider requestFactoryProvider36;
        private Provider requestFactoryProvider37;
        private Provider requestFactoryProvider38;
        private Provider requestFactoryProvider39;
        private Provider requestFactoryProvider4;
        private Provider requestFactoryProvider5;
        private Provider requestFactoryProvider6;
        private Provider requestFactoryProvider7;
        private Provider requestFactoryProvider8;
        private Provider requestFactoryProvider9;
        private Provider requestLoginCredentialsCommandPerformerProvider;
        private Provider requestMagicLinkParamsCommandPerformerProvider;
        private Provider requestSavedExperimentsCommandPerformerProvider;
        private Provider requestSmsUseCaseProvider;
        /**
         * requestSmsUseCaseProvider and requestSmsUseCaseProvider2 are distinct fields. The suffix
         * tells them apart and does not mean one replaces the other. The same applies to the
         * numbered responseTransformer, resultTransformer and retrying providers that follow.
         */
        private Provider requestSmsUseCaseProvider2;
        private Provider responseTransformerProvider;
        private Provider responseTransformerProvider2;
        private Provider resultTransformerProvider;
        private Provider resultTransformerProvider2;
        private Provider resultTransformerProvider3;
        private Provider retryingProvider;
        private Provider retryingProvider2;
        private Provider retryingProvider3;
        private Provider revokeMasterTokenRequestProvider;
        private Provider revokeMasterTokenUseCaseProvider;
        private Provider revokeMasterTokenWrapperProvider;
        private Provider saveLoginCredentialsCommandPerformerProvider;
        private Provider savedExperimentsProvider;
        private Provider scopeUrlUseCaseProvider;
        private Provider sendAuthToTrackReporterProvider;
        private Provider sendAuthToTrackRequestProvider;
        /**
         * The setApplicationContext, setIReporterInternal and setProperties names below match the
         * builder's setters for the three required values. Renaming one side alone breaks that
         * correspondence.
         */
        private Provider setApplicationContextProvider;
        private Provider setCurrentAccountUseCaseProvider;
        private Provider setIReporterInternalProvider;
        private Provider setPopupSizeCommandPerformerProvider;
        private Provider setPropertiesProvider;
        private Provider showAuthCodeUseCaseProvider;
        private Provider slothAuthDelegateImplProvider;
        private Provider slothBaseUrlProviderImplProvider;
        private Provider slothBouncerPerformConfigurationProvider;
        private Provider slothDependenciesFactoryProvider;
        private Provider slothEulaSupportProvider;
        private Provider slothExternalUrlCheckerImplProvider;
        private Provider slothReportDelegateImplProvider;
        private Provider slothStandalonePerformConfigurationProvider;
    }
}
