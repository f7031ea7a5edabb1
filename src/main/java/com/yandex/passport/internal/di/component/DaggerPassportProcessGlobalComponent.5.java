package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.common.coroutine.InstanceFactory;
import com.yandex.passport.common.coroutine.OneArgProviderFactory;
import com.yandex.passport.internal.TwoArgProviderFactory;
import com.yandex.passport.internal.account.TenArgProviderFactory;
import com.yandex.passport.internal.account.ThreeArgProviderFactory;
import com.yandex.passport.internal.analytics.EightArgProviderFactory;
import com.yandex.passport.internal.badges.FourArgProviderFactory;
import com.yandex.passport.internal.config.FiveArgProviderFactory;
import com.yandex.passport.internal.core.accounts.SevenArgProviderFactory;
import com.yandex.passport.internal.core.accounts.SixArgProviderFactory;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.AccountsModuleFactory;
import com.yandex.passport.internal.di.module.ApplicationModule;
import com.yandex.passport.internal.di.module.CoreModule;
import com.yandex.passport.internal.di.module.CoreModuleDaoFactory;
import com.yandex.passport.internal.di.module.CoreModuleDaoWrapperFactory;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.NetworkModuleFactory;
import com.yandex.passport.internal.di.module.NetworkModuleTwoArgFactory;
import com.yandex.passport.internal.network.backend.requests.ReporterFactory2;
import com.yandex.passport.internal.network.backend.requests.RequestProviders;
import com.yandex.passport.internal.network.backend.requests.token.ForwardByTrackFactory;
import com.yandex.passport.internal.network.backend.requests.token.TokenRequestProviders;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.diary.SingleArgProviderFactory;
import com.yandex.passport.internal.report.reporters.PairArgProviderFactory;
import com.yandex.passport.internal.sloth.SlothDependenciesFactoryFactory;
import com.yandex.passport.internal.sloth.performers.PerformBinderFactory;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSenderFactory;
import com.yandex.passport.internal.sso.TwoArgProviders;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.sloth.RetryingProviderFactory;

import javax.inject.Provider;

import io.appmetrica.analytics.IReporterYandex;

import provision.CachedProvider;

/**
 * Generated component holder for the Passport process-wide object graph. Its only content is the
 * implementation class below, which keeps one Provider per binding as a field.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Each field is either assigned in an initialize step or read by one. A factory takes its
     * input Providers when it is constructed. A field read before it is assigned is therefore
     * passed along as null, and it stays null inside that factory even after the field is set
     * later.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private Provider accountSynchronizerProvider;
        private Provider accountUpgradeReporterProvider;
        private Provider accountsSaverProvider;
        private Provider authByCookieUseCaseProvider;
        private Provider authQrUseCaseProvider;
        private Provider authorizationReporterProvider;
        private Provider authorizeByCodeUseCaseProvider;
        private Provider authorizeByMasterTokenUseCaseProvider;
        private Provider authorizeByXTokenRequestProvider;
        private Provider autoLoginReporterProvider;
        private Provider autoLoginUseCaseProvider;
        private Provider backendReporterProvider;
        private Provider badgesReporterProvider;
        private Provider badgesStorageProvider;
        private Provider bindApplicationDetailsProvider;
        private Provider bindUiLanguageProvider;
        private Provider checkLocationIdUseCaseProvider;
        private Provider clientTokenDroppingInteractorProvider;
        private Provider commonBackendQueryProvider;
        private Provider completeStatusRequestProvider;
        private Provider configStorageProvider;
        private Provider contextUtilsProvider;
        private Provider credentialManagerReporterProvider;
        private Provider currentAccountManagerProvider;
        private Provider debugOnlyGetSmsVerificationHashPerformerProvider;
        private Provider deviceAuthorizationCommitRequestProvider;
        private Provider deviceAuthorizationHelperProvider;
        private Provider deviceAuthorizationSubmitRequestProvider;
        private Provider diaryReporterProvider;
        private Provider diaryUploadDaoWrapperProvider;
        private Provider diaryUploadUseCaseProvider;
        private Provider disableAutoLoginUseCaseProvider;
        private Provider domikStatefulReporterProvider;
        private Provider eventReporterProvider;
        private Provider experimentsOverridesProvider;
        private Provider fetchAndSaveMasterAccountUseCaseProvider;
        private Provider fetchMasterAccountUseCaseProvider;
        private Provider findMasterAccountUseCaseProvider;
        private Provider flagRepositoryProvider;
        private Provider getAllowedBadgesUseCaseProvider;
        private Provider getAuthorizationUrlUseCaseProvider;
        private Provider getBadgesForAccountUseCaseProvider;
        private Provider getChallengeRequestProvider;
        private Provider getChallengeUseCaseProvider;
        private Provider getChildCodeByUidParentRequestProvider;
        private Provider getClientOrMasterTokenByMasterTokenRequestProvider;
        private Provider getClientTokenUseCaseProvider;
        private Provider getCodeByCookieRequestProvider;
        private Provider getCodeByMasterTokenRequestProvider;
        private Provider getCookieByTokenRequestProvider;
        private Provider getCustomEulaStringsCommandPerformerProvider;
        private Provider getDeviceCodeRequestProvider;
        private Provider getMasterTokenByCodeRequestProvider;
        private Provider getMasterTokenByDeviceCodeRequestProvider;
        private Provider getMasterTokenByTrackIdRequestProvider;
        private Provider getMasterTokenForwardByTrackRequestProvider;
        private Provider getOtpCommandPerformerProvider;
        private Provider getPhoneRegionCodeCommandPerformerProvider;
        private Provider getQrLinkRequestProvider;
        private Provider getSmsCommandPerformerProvider;
        private Provider getTrackFromMagicRequestProvider;
        private Provider getTrackPayloadRequestProvider;
        private Provider getUpgradeStatusUseCaseProvider;
        private Provider getXTokenClientIdCommandPerformerProvider;
        private Provider linkAuthReporterProvider;
        private Provider localeHelperProvider;
        private Provider logoutUseCaseProvider;
        private Provider masterCredentialsProvider;
        private Provider personProfileHelperProvider;
        private Provider preferenceStorageProvider;
        private Provider primarySlothPerformBinderProvider;
        private Provider provideAccountsRetrieverProvider;
        private Provider provideAccountsUpdaterProvider;
        private Provider provideAnalyticsHelperProvider;
        private Provider provideAnalyticsTrackerWrapperProvider;
        private Provider provideAuthCookieDaoProvider;
        private Provider provideAuthCookieDaoWrapperProvider;
        private Provider provideBackendClientChooserProvider;
        private Provider provideBaseUrlDispatcherProvider;

        /**
         * Wires one slice of the graph, in dependency order. Every field this method reads but
         * does not assign must already be set when it runs. That includes the coroutine
         * dispatchers, request creator, common backend query, retrying OkHttp use case, backend
         * reporter, event reporter, reporting feature, properties, application context, database
         * helpers, accounts retriever and master credentials providers. Within the method, each
         * binding is assigned before the first line that reads it. When moving a block, keep it
         * below every block whose field it reads.
         */
        private void initialize3(ApplicationModule applicationModule, CoreModule coreModule,
                NetworkModule networkModule, AccountsModule accountsModule, Context context,
                IReporterYandex reporter, PassportProperties properties) {
            // These locals copy the current field values. The numbered copies further down
            // (provideCoroutineDispatchersProvider1, 2, and so on) hold the same object, because
            // this method never reassigns that field. They are separate only so each factory call
            // reads its inputs from locals.
            Provider provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            Provider completeStatusRequestProvider = this.completeStatusRequestProvider;
            Provider contextUtilsProvider = this.contextUtilsProvider;
            Provider upgradeStatusStashUpdaterProvider = this.upgradeStatusStashUpdaterProvider;
            Provider accountUpgradeReporterProvider = this.accountUpgradeReporterProvider;
            // The trailing integer is passed through unchanged. SixArgProviderFactory is
            // constructed here with 22, later with 24, 6 and 11, for different bindings. When
            // copying a line, keep the number that goes with the binding rather than the one from
            // a neighbouring call.
            getUpgradeStatusUseCaseProvider = CachedProvider.of(new SixArgProviderFactory(provideCoroutineDispatchersProvider,
                    provideAccountsRetrieverProvider, completeStatusRequestProvider, contextUtilsProvider,
                    upgradeStatusStashUpdaterProvider, accountUpgradeReporterProvider, 22));
            Provider requestCreatorProvider = this.requestCreatorProvider;
            Provider commonBackendQueryProvider = this.commonBackendQueryProvider;
            // The assignment inside the cast stores the same TwoArgProviderFactory in the
            // requestFactoryProvider15 field and in the local. The local is what the next request
            // provider receives.
            TwoArgProviderFactory requestFactory15 = (TwoArgProviderFactory) (requestFactoryProvider15 = new TwoArgProviderFactory(requestCreatorProvider,
                    commonBackendQueryProvider, 21));
            Provider provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider = this.backendReporterProvider;
            // The dispatcher, retrying OkHttp and backend reporter trio recurs in every backend
            // request provider below. Each one pairs it with its own request factory built just
            // before it.
            getCodeByMasterTokenRequestProvider = CachedProvider.of(new FourArgProviderFactory(provideCoroutineDispatchersProvider1,
                    provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactory15, 16));
            Provider requestCreatorProvider1 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            TwoArgProviderFactory requestFactory16 = (TwoArgProviderFactory) (requestFactoryProvider16 = new TwoArgProviderFactory(requestCreatorProvider1,
                    commonBackendQueryProvider1, 18));
            Provider provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider1 = this.backendReporterProvider;
            // This request provider is stored without CachedProvider.of, unlike most siblings. It
            // is read back from the field at the next use, so this line must stay above the
            // getChallengeUseCaseProvider block.
            this.getChallengeRequestProvider = new FourArgProviderFactory(provideCoroutineDispatchersProvider2,
                    provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, requestFactory16, 15);
            // Receives the local dispatcher copy taken for the block above. It is the same object
            // as the field, so the binding does not depend on which copy is passed.
            this.findMasterAccountUseCaseProvider = TwoArgProviders.create(provideCoroutineDispatchersProvider2,
                    this.provideAccountsRetrieverProvider, 14);
            Provider provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            // The client token DAO is built from provideDatabaseHelperProvider. The diary upload
            // and auth cookie DAOs further down use providePassportDatabaseProvider instead. The
            // local is passed straight into the client token use case below.
            Provider clientTokenDao = provideClientTokenDaoProvider = CachedProvider.of(new CoreModuleDaoFactory(coreModule,
                    provideDatabaseHelperProvider, 1));
            Provider provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            Provider setPropertiesProvider = this.setPropertiesProvider;
            Provider provideLegacyDatabaseHelperProvider = this.provideLegacyDatabaseHelperProvider;
            Provider provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            Provider provideEventReporterProvider = this.provideEventReporterProvider;
            Provider getClientOrMasterTokenByMasterTokenRequestProvider = this.getClientOrMasterTokenByMasterTokenRequestProvider;
            Provider provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            Provider pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            Provider tokenActionReporterProvider = this.tokenActionReporterProvider;
            // Stored in the field and kept in a local. The local goes into
            // getChallengeUseCaseProvider, and the field is read again later by
            // autoLoginUseCaseProvider. Both reach the same cached instance only because this
            // assignment happens before either read.
            Provider clientTokenUseCase = this.getClientTokenUseCaseProvider = CachedProvider.of(new TenArgProviderFactory(provideCoroutineDispatchersProvider3,
                    setPropertiesProvider, clientTokenDao, provideLegacyDatabaseHelperProvider, provideAccountsUpdaterProvider,
                    provideEventReporterProvider, getClientOrMasterTokenByMasterTokenRequestProvider,
                    provideDatabaseHelperProvider1, pushSubscriptionSchedulerProvider, tokenActionReporterProvider, 3));
            Provider provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            Provider getChallengeRequestProvider = this.getChallengeRequestProvider;
            Provider provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            Provider findMasterAccountUseCaseProvider = this.findMasterAccountUseCaseProvider;
            Provider bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // Depends on getChallengeRequestProvider and findMasterAccountUseCaseProvider,
            // assigned above in this method. Moving this block above them would pass null for
            // both.
            getChallengeUseCaseProvider = CachedProvider.of(new SixArgProviderFactory(provideCoroutineDispatchersProvider4,
                    getChallengeRequestProvider, provideBaseUrlDispatcherProvider, findMasterAccountUseCaseProvider,
                    clientTokenUseCase, bindApplicationDetailsProvider, 24));
            // Must be assigned before the logout use case block, which reads this field as its
            // last input.
            this.disableAutoLoginUseCaseProvider = TwoArgProviders.create(this.provideCoroutineDispatchersProvider,
                    this.preferenceStorageProvider, 13);
            Provider provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            Provider clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            Provider currentAccountManagerProvider = this.currentAccountManagerProvider;
            Provider pushSubscriberProvider = this.pushSubscriberProvider;
            Provider pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            Provider provideEventReporterProvider1 = this.provideEventReporterProvider;
            Provider disableAutoLoginUseCaseProvider = this.disableAutoLoginUseCaseProvider;
            // The logout use case takes eight inputs. The clear-token interactor, current account
            // manager, push subscriber and push scheduler come from fields set before this method
            // runs.
            logoutUseCaseProvider = CachedProvider.of(new EightArgProviderFactory(provideCoroutineDispatchersProvider5,
                    provideAccountsRetrieverProvider1, clientTokenDroppingInteractorProvider,
                    currentAccountManagerProvider, pushSubscriberProvider, pushSubscriptionSchedulerProvider1,
                    provideEventReporterProvider1, disableAutoLoginUseCaseProvider, 6));
            Provider provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            Provider currentAccountManagerProvider1 = this.currentAccountManagerProvider;
            Provider provideEventReporterProvider2 = this.provideEventReporterProvider;
            setCurrentAccountUseCaseProvider = CachedProvider.of(new BouncerModelProvider(provideCoroutineDispatchersProvider6,
                    provideAccountsRetrieverProvider2, currentAccountManagerProvider1, provideEventReporterProvider2, 9));
            Provider requestCreatorProvider2 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            // Request factory for the send-auth-to-track request. It is stored only in a field, so
            // the request provider below reads it back through this.requestFactoryProvider17.
            this.requestFactoryProvider17 = new ReporterFactory2(requestCreatorProvider2, commonBackendQueryProvider2, 3);
            // provideMasterTokenTombstoneManagerProvider is read unqualified here, and it must be
            // set before this method runs like the other inputs.
            this.usingMasterTokenRequestUseCaseProvider3 = TwoArgProviders.create(this.provideCoroutineDispatchersProvider,
                    provideMasterTokenTombstoneManagerProvider, 19);
            Provider provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider2 = this.backendReporterProvider;
            Provider requestFactoryProvider17 = this.requestFactoryProvider17;
            Provider usingMasterTokenRequestUseCaseProvider3 = this.usingMasterTokenRequestUseCaseProvider3;
            // Needs both fields assigned in the previous two statements. The resulting cached
            // provider is later one input of the device authorization helper.
            this.sendAuthToTrackRequestProvider = CachedProvider.of(new FiveArgProviderFactory(provideCoroutineDispatchersProvider7,
                    provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, requestFactoryProvider17,
                    usingMasterTokenRequestUseCaseProvider3, 12));
            Provider provideAnalyticsTrackerWrapperProvider = this.provideAnalyticsTrackerWrapperProvider;
            // Result transformer for the device code request below. Its only input is the
            // analytics tracker wrapper.
            this.resultTransformerProvider3 = new OneArgProviderFactory(provideAnalyticsTrackerWrapperProvider,
                    23);
            Provider requestCreatorProvider3 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider = this.masterCredentialsProvider;
            // Request factories built with ThreeArgProviderFactory also take the master
            // credentials, unlike the two-input TwoArgProviderFactory and ReporterFactory2 ones.
            // Swapping one kind for the other changes the constructor's input count.
            this.requestFactoryProvider18 = new ThreeArgProviderFactory(requestCreatorProvider3,
                    commonBackendQueryProvider3, masterCredentialsProvider, 12);
            Provider provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider3 = this.backendReporterProvider;
            // RequestProviders and TokenRequestProviders expose shared static factories for
            // response handling. Several request providers below take one such constant, or a
            // request/result pair, between the reporter and the request factory.
            InstanceFactory deviceCodeResponse = RequestProviders.GET_DEVICE_CODE;
            Provider resultTransformerProvider3 = this.resultTransformerProvider3;
            Provider requestFactoryProvider18 = this.requestFactoryProvider18;
            this.getDeviceCodeRequestProvider = CachedProvider.of(new SixArgProviderFactory(provideCoroutineDispatchersProvider8,
                    provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, deviceCodeResponse, resultTransformerProvider3,
                    requestFactoryProvider18, 6));
            Provider eventReporterProvider = this.eventReporterProvider;
            Provider reportingFeatureProvider = this.reportingFeatureProvider;
            // A reporter binding built with ReporterFactory2 from the event reporter and the
            // reporting feature. The same class also builds request factories above, with request
            // creator and backend query as inputs, so its role depends on the inputs and the
            // trailing number.
            this.sendAuthToTrackReporterProvider = CachedProvider.of(new ReporterFactory2(eventReporterProvider, reportingFeatureProvider,
                    29));
            Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            Provider sendAuthToTrackRequestProvider = this.sendAuthToTrackRequestProvider;
            Provider getDeviceCodeRequestProvider = this.getDeviceCodeRequestProvider;
            Provider sendAuthToTrackReporterProvider = this.sendAuthToTrackReporterProvider;
            // Combines three providers created earlier in this method:
            // sendAuthToTrackRequestProvider, getDeviceCodeRequestProvider and
            // sendAuthToTrackReporterProvider. All three blocks must stay above this one.
            deviceAuthorizationHelperProvider = CachedProvider.of(new FiveArgProviderFactory(provideBackendClientChooserProvider,
                    provideAccountsRetrieverProvider3, sendAuthToTrackRequestProvider, getDeviceCodeRequestProvider,
                    sendAuthToTrackReporterProvider, 3));
            Provider requestCreatorProvider4 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider1 = this.masterCredentialsProvider;
            this.requestFactoryProvider19 = new ThreeArgProviderFactory(requestCreatorProvider4,
                    commonBackendQueryProvider4, masterCredentialsProvider1, 11);
            Provider provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider4 = this.backendReporterProvider;
            InstanceFactory codeByCookieResponse = RequestProviders.GET_CODE_BY_COOKIE;
            Provider requestFactoryProvider19 = this.requestFactoryProvider19;
            getCodeByCookieRequestProvider = CachedProvider.of(new FiveArgProviderFactory(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, codeByCookieResponse, requestFactoryProvider19, 8));
            Provider requestCreatorProvider5 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider2 = this.masterCredentialsProvider;
            this.requestFactoryProvider20 = new ThreeArgProviderFactory(requestCreatorProvider5,
                    commonBackendQueryProvider5, masterCredentialsProvider2, 14);
            Provider provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider5 = this.backendReporterProvider;
            InstanceFactory masterTokenByDeviceCode = TokenRequestProviders.MASTER_TOKEN_BY_DEVICE_CODE;
            InstanceFactory masterTokenByDeviceCodeResult = TokenRequestProviders.MASTER_TOKEN_BY_DEVICE_CODE_RESULT;
            Provider requestFactoryProvider20 = this.requestFactoryProvider20;
            // The device code token request takes two constants, a request half and a result half.
            // The by-track-id and forward-by-track token requests below take one.
            getMasterTokenByDeviceCodeRequestProvider = CachedProvider.of(new SixArgProviderFactory(provideCoroutineDispatchersProvider10,
                    provideRetryingOkHttpUseCaseProvider5, backendReporterProvider5, masterTokenByDeviceCode,
                    masterTokenByDeviceCodeResult, requestFactoryProvider20, 11));
            Provider requestCreatorProvider6 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            this.requestFactoryProvider21 = new ReporterFactory2(requestCreatorProvider6, commonBackendQueryProvider6, 9);
            Provider provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider6 = this.backendReporterProvider;
            InstanceFactory masterTokenByCode = TokenRequestProviders.MASTER_TOKEN_BY_CODE;
            InstanceFactory masterTokenByCodeResult = TokenRequestProviders.MASTER_TOKEN_BY_CODE_RESULT;
            Provider requestFactoryProvider21 = this.requestFactoryProvider21;
            // Assigned to the field first because authorizeByCodeUseCaseProvider reads it from the
            // field a few lines later.
            this.getMasterTokenByCodeRequestProvider = CachedProvider.of(new SixArgProviderFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider6, backendReporterProvider6, masterTokenByCode, masterTokenByCodeResult,
                    requestFactoryProvider21, 9));
            Provider provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            Provider checkLocationIdUseCaseProvider = this.checkLocationIdUseCaseProvider;
            Provider fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            Provider getMasterTokenByCodeRequestProvider = this.getMasterTokenByCodeRequestProvider;
            Provider masterCredentialsProvider3 = this.masterCredentialsProvider;
            // Fetches through getMasterTokenByCodeRequestProvider, assigned just above. The
            // location check and fetch-and-save providers come from fields set before this method.
            authorizeByCodeUseCaseProvider = CachedProvider.of(new com.yandex.passport.internal.usecase.authorize.AuthorizeProviderFactory(provideCoroutineDispatchersProvider12,
                    checkLocationIdUseCaseProvider, fetchAndSaveMasterAccountUseCaseProvider,
                    getMasterTokenByCodeRequestProvider, masterCredentialsProvider3, 1));
            Provider requestCreatorProvider7 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            this.requestFactoryProvider22 = new ReporterFactory2(requestCreatorProvider7, commonBackendQueryProvider7, 7);
            Provider provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider7 = this.backendReporterProvider;
            Provider requestFactoryProvider22 = this.requestFactoryProvider22;
            // Not wrapped in CachedProvider.of. The avatar use case below reads this field as its
            // third input.
            this.updateAvatarRequestProvider = new FourArgProviderFactory(provideCoroutineDispatchersProvider13,
                    provideRetryingOkHttpUseCaseProvider7, backendReporterProvider7, requestFactoryProvider22, 23);
            Provider setApplicationContextProvider = this.setApplicationContextProvider;
            Provider provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            Provider updateAvatarRequestProvider = this.updateAvatarRequestProvider;
            Provider provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            Provider accountSynchronizerProvider = this.accountSynchronizerProvider;
            updateAvatarUseCaseProvider = CachedProvider.of(new FiveArgProviderFactory(setApplicationContextProvider,
                    provideCoroutineDispatchersProvider14, updateAvatarRequestProvider,
                    provideAccountsRetrieverProvider4, accountSynchronizerProvider, 29));
            Provider providePassportDatabaseProvider = this.providePassportDatabaseProvider;
            // The same CoreModuleDaoFactory class as the client token DAO, on a different database
            // provider and with another trailing number. The local goes straight into the DAO
            // wrapper on the next line.
            Provider diaryUploadDao = provideDiaryUploadDaoProvider = CachedProvider.of(new CoreModuleDaoFactory(coreModule,
                    providePassportDatabaseProvider, 4));
            Provider provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            // Wraps the diary upload DAO together with the dispatchers, and must be assigned
            // before the diary upload use case reads it back from the field.
            this.diaryUploadDaoWrapperProvider = CachedProvider.of(new ReporterFactory2(diaryUploadDao, provideCoroutineDispatchersProvider15, 13));
            Provider provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            Provider flagRepositoryProvider = this.flagRepositoryProvider;
            Provider diaryUploadDaoWrapperProvider = this.diaryUploadDaoWrapperProvider;
            Provider provideClockProvider = this.provideClockProvider;
            Provider diaryReporterProvider = this.diaryReporterProvider;
            diaryUploadUseCaseProvider = CachedProvider.of(new FiveArgProviderFactory(provideCoroutineDispatchersProvider16,
                    flagRepositoryProvider, diaryUploadDaoWrapperProvider, provideClockProvider, diaryReporterProvider,
                    20));
            Provider requestCreatorProvider8 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            requestFactoryProvider23 = new TwoArgProviderFactory(requestCreatorProvider8,
                    commonBackendQueryProvider8, 14);
            // f_2.q receives the same dispatcher, retrying OkHttp and backend reporter trio as the
            // FourArgProviderFactory request providers, plus the request factory built on the line
            // before. It is read from the field here, so this pair of assignments must stay in
            // this order.
            deviceAuthorizationSubmitRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider23,
                    13);
            Provider requestCreatorProvider9 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            requestFactoryProvider24 = new TwoArgProviderFactory(requestCreatorProvider9,
                    commonBackendQueryProvider9, 13);
            // Same shape as the submit request above. Each of the two gets its own request
            // factory, and the two are not interchangeable.
            deviceAuthorizationCommitRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider24,
                    12);
            Provider provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            Provider fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            Provider accountsSaverProvider = this.accountsSaverProvider;
            // MiddlewareFactory takes three inputs here. The same class builds
            // showAuthCodeUseCaseProvider later from different inputs and a different trailing
            // number.
            authorizeByMasterTokenUseCaseProvider = CachedProvider.of(new MiddlewareFactory(provideCoroutineDispatchersProvider17,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider, 12));
            Provider requestCreatorProvider10 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            this.requestFactoryProvider25 = new TwoArgProviderFactory(requestCreatorProvider10,
                    commonBackendQueryProvider10, 19);
            Provider provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider8 = this.backendReporterProvider;
            InstanceFactory childCodeResponse = RequestProviders.GET_CHILD_CODE_BY_UID_PARENT;
            Provider requestFactoryProvider25 = this.requestFactoryProvider25;
            getChildCodeByUidParentRequestProvider = CachedProvider.of(new FiveArgProviderFactory(provideCoroutineDispatchersProvider18,
                    provideRetryingOkHttpUseCaseProvider8, backendReporterProvider8, childCodeResponse, requestFactoryProvider25, 7));
            Provider eventReporterProvider1 = this.eventReporterProvider;
            Provider reportingFeatureProvider1 = this.reportingFeatureProvider;
            // The auto-login reporter must exist before the auto-login use case block reads it.
            this.autoLoginReporterProvider = CachedProvider.of(new ReporterFactory2(eventReporterProvider1, reportingFeatureProvider1, 18));
            Provider eventReporterProvider2 = this.eventReporterProvider;
            this.badgesReporterProvider = CachedProvider.of(new SingleArgProviderFactory(eventReporterProvider2,
                    1));
            Provider setApplicationContextProvider1 = this.setApplicationContextProvider;
            Provider provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            Provider provideTimeProvider = this.provideTimeProvider;
            Provider badgesReporterProvider = this.badgesReporterProvider;
            // Badges storage is not wrapped in CachedProvider.of. It feeds
            // getAllowedBadgesUseCaseProvider directly below, so that line must follow this one.
            this.badgesStorageProvider = new FourArgProviderFactory(setApplicationContextProvider1,
                    provideCoroutineDispatchersProvider19, provideTimeProvider, badgesReporterProvider, 0);
            Provider provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            Provider setApplicationContextProvider2 = this.setApplicationContextProvider;
            Provider badgesStorageProvider = this.badgesStorageProvider;
            this.getAllowedBadgesUseCaseProvider = new ThreeArgProviderFactory(provideCoroutineDispatchersProvider20,
                    setApplicationContextProvider2, badgesStorageProvider, 1);
            Provider provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            // The only input of this use case is the dispatchers provider.
            this.getBadgesForAccountUseCaseProvider = new OneArgProviderFactory(provideCoroutineDispatchersProvider21,
                    7);
            Provider provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            Provider preferenceStorageProvider = this.preferenceStorageProvider;
            Provider setPropertiesProvider1 = this.setPropertiesProvider;
            Provider autoLoginReporterProvider = this.autoLoginReporterProvider;
            Provider provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            Provider getAllowedBadgesUseCaseProvider = this.getAllowedBadgesUseCaseProvider;
            Provider getBadgesForAccountUseCaseProvider = this.getBadgesForAccountUseCaseProvider;
            Provider getClientTokenUseCaseProvider = this.getClientTokenUseCaseProvider;
            // Reads getClientTokenUseCaseProvider from the field, which was assigned near the top
            // of this method. Together with the badges providers above, it has to exist before
            // this line runs.
            autoLoginUseCaseProvider = CachedProvider.of(new EightArgProviderFactory(provideCoroutineDispatchersProvider22,
                    preferenceStorageProvider, setPropertiesProvider1, autoLoginReporterProvider,
                    provideAccountsRetrieverProvider5, getAllowedBadgesUseCaseProvider,
                    getBadgesForAccountUseCaseProvider, getClientTokenUseCaseProvider, 1));
            Provider requestCreatorProvider11 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            this.requestFactoryProvider26 = new TwoArgProviderFactory(requestCreatorProvider11,
                    commonBackendQueryProvider11, 27);
            Provider provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider9 = this.backendReporterProvider;
            InstanceFactory trackPayload = RequestProviders.GET_TRACK_PAYLOAD;
            InstanceFactory trackPayloadResult = RequestProviders.GET_TRACK_PAYLOAD_RESULT;
            Provider requestFactoryProvider26 = this.requestFactoryProvider26;
            getTrackPayloadRequestProvider = CachedProvider.of(new SixArgProviderFactory(provideCoroutineDispatchersProvider23,
                    provideRetryingOkHttpUseCaseProvider9, backendReporterProvider9, trackPayload, trackPayloadResult,
                    requestFactoryProvider26, 7));
            Provider requestCreatorProvider12 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider12 = this.commonBackendQueryProvider;
            requestFactoryProvider27 = new TwoArgProviderFactory(requestCreatorProvider12,
                    commonBackendQueryProvider12, 25);
            // Built through f_2.q like the device authorization requests. The same ordering rule
            // with its request factory applies.
            getQrLinkRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider27,
                    19);
            Provider eventReporterProvider3 = this.eventReporterProvider;
            Provider reportingFeatureProvider2 = this.reportingFeatureProvider;
            linkAuthReporterProvider = CachedProvider.of(new ReporterFactory2(eventReporterProvider3, reportingFeatureProvider2, 25));
            Provider requestCreatorProvider13 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider13 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider4 = this.masterCredentialsProvider;
            this.requestFactoryProvider28 = new ThreeArgProviderFactory(requestCreatorProvider13,
                    commonBackendQueryProvider13, masterCredentialsProvider4, 16);
            Provider provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider10 = this.backendReporterProvider;
            InstanceFactory masterTokenByTrackId = TokenRequestProviders.MASTER_TOKEN_BY_TRACK_ID;
            Provider requestFactoryProvider28 = this.requestFactoryProvider28;
            // Uses a single token constant and the master-credentials request factory from just
            // above.
            getMasterTokenByTrackIdRequestProvider = CachedProvider.of(new FiveArgProviderFactory(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider10, backendReporterProvider10, masterTokenByTrackId, requestFactoryProvider28, 16));
            Provider requestCreatorProvider14 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider14 = this.commonBackendQueryProvider;
            this.requestFactoryProvider29 = new TwoArgProviderFactory(requestCreatorProvider14,
                    commonBackendQueryProvider14, 26);
            Provider provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider11 = this.backendReporterProvider;
            InstanceFactory trackFromMagic = RequestProviders.GET_TRACK_FROM_MAGIC;
            Provider requestFactoryProvider29 = this.requestFactoryProvider29;
            getTrackFromMagicRequestProvider = CachedProvider.of(new FiveArgProviderFactory(provideCoroutineDispatchersProvider25,
                    provideRetryingOkHttpUseCaseProvider11, backendReporterProvider11, trackFromMagic, requestFactoryProvider29, 10));
            Provider requestCreatorProvider15 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider15 = this.commonBackendQueryProvider;
            requestFactoryProvider30 = new TwoArgProviderFactory(requestCreatorProvider15,
                    commonBackendQueryProvider15, 23);
            // Follows the same f_2.q pattern with its own request factory,
            // requestFactoryProvider30.
            getCookieByTokenRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider30,
                    17);
            Provider providePassportDatabaseProvider1 = this.providePassportDatabaseProvider;
            // The auth cookie DAO comes from the passport database. The local feeds the DAO
            // wrapper on the next statement, which also takes the dispatchers.
            Provider authCookieDao = provideAuthCookieDaoProvider = CachedProvider.of(new CoreModuleDaoFactory(coreModule,
                    providePassportDatabaseProvider1, 0));
            Provider provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            provideAuthCookieDaoWrapperProvider = CachedProvider.of(new CoreModuleDaoWrapperFactory(coreModule, authCookieDao,
                    provideCoroutineDispatchersProvider26, 0));
            Provider requestCreatorProvider16 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider16 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider5 = this.masterCredentialsProvider;
            this.requestFactoryProvider31 = new ThreeArgProviderFactory(requestCreatorProvider16,
                    commonBackendQueryProvider16, masterCredentialsProvider5, 17);
            Provider provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider12 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider12 = this.backendReporterProvider;
            ForwardByTrackFactory masterTokenForwardByTrack = TokenRequestProviders.MASTER_TOKEN_FORWARD_BY_TRACK;
            Provider requestFactoryProvider31 = this.requestFactoryProvider31;
            // MASTER_TOKEN_FORWARD_BY_TRACK has type ForwardByTrackFactory rather than
            // InstanceFactory. It still takes the same constant slot as the other single-constant
            // token requests.
            getMasterTokenForwardByTrackRequestProvider = CachedProvider.of(new FiveArgProviderFactory(provideCoroutineDispatchersProvider27,
                    provideRetryingOkHttpUseCaseProvider12, backendReporterProvider12, masterTokenForwardByTrack,
                    requestFactoryProvider31, 17));
            // authByCookieUseCaseProvider is read here but not assigned in this method. The sloth
            // auth delegate captures whatever the field holds when this line runs.
            Provider authByCookieUseCaseProvider = this.authByCookieUseCaseProvider;
            this.slothAuthDelegateImplProvider = CachedProvider.of(new SingleArgProviderFactory(authByCookieUseCaseProvider,
                    6));
            Provider provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            Provider provideBaseUrlDispatcherProvider1 = this.provideBaseUrlDispatcherProvider;
            Provider authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            Provider authorizationReporterProvider = this.authorizationReporterProvider;
            Provider configStorageProvider = this.configStorageProvider;
            Provider setPropertiesProvider2 = this.setPropertiesProvider;
            // The authorization URL use case is read three times further down: by the scope URL
            // use case, by the user menu URL use case and by the sloth URL provider. It must be
            // assigned before all three.
            this.getAuthorizationUrlUseCaseProvider = CachedProvider.of(new SevenArgProviderFactory(provideCoroutineDispatchersProvider28,
                    provideAccountsRetrieverProvider6, provideBaseUrlDispatcherProvider1,
                    authorizeByXTokenRequestProvider, authorizationReporterProvider, configStorageProvider,
                    setPropertiesProvider2, 7));
            Provider setApplicationContextProvider3 = this.setApplicationContextProvider;
            Provider provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            Provider localeHelperProvider = this.localeHelperProvider;
            Provider bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            // urlRestorerProvider is not cached, and both the QR auth and show-auth-code use cases
            // read it from this field.
            this.urlRestorerProvider = new FourArgProviderFactory(setApplicationContextProvider3,
                    provideAnalyticsHelperProvider, localeHelperProvider, bindApplicationDetailsProvider1, 9);
            Provider provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            Provider urlRestorerProvider = this.urlRestorerProvider;
            Provider personProfileHelperProvider = this.personProfileHelperProvider;
            Provider clientTokenDroppingInteractorProvider1 = this.clientTokenDroppingInteractorProvider;
            this.authQrUseCaseProvider = CachedProvider.of(new BouncerModelProvider(provideCoroutineDispatchersProvider29, urlRestorerProvider,
                    personProfileHelperProvider, clientTokenDroppingInteractorProvider1, 5));
            Provider provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            Provider authQrUseCaseProvider = this.authQrUseCaseProvider;
            // Wraps the QR auth use case with RetryingProviderFactory. The same class wraps the
            // show-auth-code and user-menu URL use cases below, each with its own trailing number.
            this.retryingProvider = new RetryingProviderFactory(provideCoroutineDispatchersProvider30,
                    authQrUseCaseProvider, 10);
            Provider provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            Provider urlRestorerProvider1 = this.urlRestorerProvider;
            Provider personProfileHelperProvider1 = this.personProfileHelperProvider;
            this.showAuthCodeUseCaseProvider = CachedProvider.of(new MiddlewareFactory(provideCoroutineDispatchersProvider31,
                    urlRestorerProvider1, personProfileHelperProvider1, 17));
            Provider provideCoroutineDispatchersProvider32 = this.provideCoroutineDispatchersProvider;
            Provider showAuthCodeUseCaseProvider = this.showAuthCodeUseCaseProvider;
            this.retryingProvider2 = new RetryingProviderFactory(provideCoroutineDispatchersProvider32,
                    showAuthCodeUseCaseProvider, 17);
            Provider provideCoroutineDispatchersProvider33 = this.provideCoroutineDispatchersProvider;
            Provider getAuthorizationUrlUseCaseProvider = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider = this.bindUiLanguageProvider;
            Provider provideBaseUrlDispatcherProvider2 = this.provideBaseUrlDispatcherProvider;
            Provider clientTokenDroppingInteractorProvider2 = this.clientTokenDroppingInteractorProvider;
            this.scopeUrlUseCaseProvider = CachedProvider.of(new FiveArgProviderFactory(provideCoroutineDispatchersProvider33,
                    getAuthorizationUrlUseCaseProvider, bindUiLanguageProvider, provideBaseUrlDispatcherProvider2,
                    clientTokenDroppingInteractorProvider2, 28));
            Provider provideCoroutineDispatchersProvider34 = this.provideCoroutineDispatchersProvider;
            Provider currentAccountManagerProvider2 = this.currentAccountManagerProvider;
            Provider getAuthorizationUrlUseCaseProvider1 = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            this.userMenuUrlUseCaseProvider = CachedProvider.of(new BouncerModelProvider(provideCoroutineDispatchersProvider34,
                    currentAccountManagerProvider2, getAuthorizationUrlUseCaseProvider1, bindUiLanguageProvider1, 12));
            Provider provideCoroutineDispatchersProvider35 = this.provideCoroutineDispatchersProvider;
            Provider userMenuUrlUseCaseProvider = this.userMenuUrlUseCaseProvider;
            this.retryingProvider3 = new RetryingProviderFactory(provideCoroutineDispatchersProvider35,
                    userMenuUrlUseCaseProvider, 18);
            Provider getAuthorizationUrlUseCaseProvider2 = this.getAuthorizationUrlUseCaseProvider;
            Provider retryingProvider = this.retryingProvider;
            Provider retryingProvider2 = this.retryingProvider2;
            Provider scopeUrlUseCaseProvider = this.scopeUrlUseCaseProvider;
            Provider retryingProvider3 = this.retryingProvider3;
            // The sloth URL provider gathers the authorization URL use case, the three retrying
            // wrappers and the scope URL use case. All five must be assigned above.
            this.slothUrlProviderImplProvider = CachedProvider.of(new FiveArgProviderFactory(getAuthorizationUrlUseCaseProvider2,
                    retryingProvider, retryingProvider2, scopeUrlUseCaseProvider, retryingProvider3, 21));
            Provider provideBaseUrlDispatcherProvider3 = this.provideBaseUrlDispatcherProvider;
            this.slothBaseUrlProviderImplProvider = CachedProvider.of(new SingleArgProviderFactory(provideBaseUrlDispatcherProvider3,
                    7));
            Provider setApplicationContextProvider4 = this.setApplicationContextProvider;
            Provider setPropertiesProvider3 = this.setPropertiesProvider;
            // The EULA support provider is shared. It goes into the sloth dependencies factory and
            // into the custom-EULA-strings command performer, so both see the same provider
            // object.
            this.slothEulaSupportProvider = new PairArgProviderFactory(setApplicationContextProvider4,
                    setPropertiesProvider3, 7);
            // provideReporterProvider is read unqualified and must be set before this method runs.
            // The result is built through f_2.p and is not wrapped here.
            this.slothReportDelegateImplProvider = com.google.android.material.datepicker.f_2.p(provideReporterProvider,
                    this.reportingFeatureProvider, 9);
            Provider provideAnalyticsHelperProvider1 = this.provideAnalyticsHelperProvider;
            Provider bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            Provider setPropertiesProvider4 = this.setPropertiesProvider;
            this.slothWebParamsProviderImplProvider = CachedProvider.of(new ThreeArgProviderFactory(provideAnalyticsHelperProvider1,
                    bindApplicationDetailsProvider2, setPropertiesProvider4, 22));
            this.slothExternalUrlCheckerImplProvider = com.google.android.material.datepicker.f_2.p(this.setPropertiesProvider,
                    this.configStorageProvider, 8);
            Provider setApplicationContextProvider5 = this.setApplicationContextProvider;
            Provider provideCoroutineDispatchersProvider36 = this.provideCoroutineDispatchersProvider;
            Provider slothAuthDelegateImplProvider = this.slothAuthDelegateImplProvider;
            Provider slothUrlProviderImplProvider = this.slothUrlProviderImplProvider;
            Provider slothBaseUrlProviderImplProvider = this.slothBaseUrlProviderImplProvider;
            Provider slothEulaSupportProvider = this.slothEulaSupportProvider;
            Provider flagRepositoryProvider1 = this.flagRepositoryProvider;
            Provider slothReportDelegateImplProvider = this.slothReportDelegateImplProvider;
            Provider bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            Provider slothWebParamsProviderImplProvider = this.slothWebParamsProviderImplProvider;
            Provider slothExternalUrlCheckerImplProvider = this.slothExternalUrlCheckerImplProvider;
            slothDependenciesFactoryProvider = CachedProvider.of(new SlothDependenciesFactoryFactory(setApplicationContextProvider5,
                    provideCoroutineDispatchersProvider36, slothAuthDelegateImplProvider, slothUrlProviderImplProvider,
                    slothBaseUrlProviderImplProvider, slothEulaSupportProvider, flagRepositoryProvider1,
                    slothReportDelegateImplProvider, bindUiLanguageProvider2, slothWebParamsProviderImplProvider,
                    slothExternalUrlCheckerImplProvider));
            Provider slothEulaSupportProvider1 = this.slothEulaSupportProvider;
            this.getCustomEulaStringsCommandPerformerProvider = new SingleArgProviderFactory(slothEulaSupportProvider1,
                    9);
            Provider setPropertiesProvider5 = this.setPropertiesProvider;
            // The two-factor OTP binding comes from accountsModule together with the properties.
            // Only the OTP command performer on the following line uses it.
            Provider twoFactorOtp = provideTwoFactorOtpProvider = CachedProvider.of(new AccountsModuleFactory(accountsModule,
                    setPropertiesProvider5, 8));
            this.getOtpCommandPerformerProvider = new SingleArgProviderFactory(twoFactorOtp, 10);
            Provider setApplicationContextProvider6 = this.setApplicationContextProvider;
            this.getPhoneRegionCodeCommandPerformerProvider = new SingleArgProviderFactory(setApplicationContextProvider6,
                    11);
            Provider setApplicationContextProvider7 = this.setApplicationContextProvider;
            Provider smsRetrieverHelperProvider = this.smsRetrieverHelperProvider;
            Provider domikStatefulReporterProvider = this.domikStatefulReporterProvider;
            Provider provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            this.getSmsCommandPerformerProvider = new FourArgProviderFactory(setApplicationContextProvider7,
                    smsRetrieverHelperProvider, domikStatefulReporterProvider, provideCoroutineScopesProvider, 25);
            Provider setApplicationContextProvider8 = this.setApplicationContextProvider;
            this.debugOnlyGetSmsVerificationHashPerformerProvider = new SingleArgProviderFactory(setApplicationContextProvider8,
                    8);
            Provider setPropertiesProvider6 = this.setPropertiesProvider;
            this.getXTokenClientIdCommandPerformerProvider = new SingleArgProviderFactory(setPropertiesProvider6,
                    12);
            Provider eventReporterProvider4 = this.eventReporterProvider;
            Provider reportingFeatureProvider3 = this.reportingFeatureProvider;
            // The credential manager reporter is kept in a local because the smart lock interface
            // on the next statement needs it as an input.
            Provider credentialManagerReporter = credentialManagerReporterProvider = CachedProvider.of(new ReporterFactory2(eventReporterProvider4,
                    reportingFeatureProvider3, 22));
            Provider setApplicationContextProvider9 = this.setApplicationContextProvider;
            // The smart lock interface is one cached provider. Both the request-login and
            // save-login command performers receive it, one through the local and one through the
            // field, so both refer to the same instance.
            Provider smartLockInterface = this.provideSmartLockInterfaceProvider = CachedProvider.of(new NetworkModuleTwoArgFactory(networkModule,
                    credentialManagerReporter, setApplicationContextProvider9, 3));
            this.requestLoginCredentialsCommandPerformerProvider = new SingleArgProviderFactory(smartLockInterface,
                    13);
            Provider setPropertiesProvider7 = this.setPropertiesProvider;
            Provider provideAnalyticsHelperProvider2 = this.provideAnalyticsHelperProvider;
            this.requestMagicLinkParamsCommandPerformerProvider = new PairArgProviderFactory(setPropertiesProvider7,
                    provideAnalyticsHelperProvider2, 10);
            Provider experimentsOverridesProvider = this.experimentsOverridesProvider;
            Provider flagRepositoryProvider2 = this.flagRepositoryProvider;
            // Saved experiments combine the experiment overrides with the flag repository. Its
            // only consumer in this method is the saved-experiments command performer.
            this.savedExperimentsProvider = new TwoArgProviderFactory(experimentsOverridesProvider,
                    flagRepositoryProvider2, 5);
            Provider savedExperimentsProvider = this.savedExperimentsProvider;
            this.requestSavedExperimentsCommandPerformerProvider = new SingleArgProviderFactory(savedExperimentsProvider,
                    14);
            Provider provideSmartLockInterfaceProvider = this.provideSmartLockInterfaceProvider;
            this.saveLoginCredentialsCommandPerformerProvider = new SingleArgProviderFactory(provideSmartLockInterfaceProvider,
                    15);
            Provider setApplicationContextProvider10 = this.setApplicationContextProvider;
            // One WebAuthN client provider from networkModule is shared by the auth, register and
            // availability performers below.
            this.provideWebAuthNClientProvider = CachedProvider.of(new NetworkModuleFactory(networkModule,
                    setApplicationContextProvider10, 5));
            Provider eventReporterProvider5 = this.eventReporterProvider;
            // The WebAuthN reporter is assigned both to the field and to a local. The auth
            // performer takes the local and the other two performers read the field. Both paths
            // give the same provider.
            Provider webAuthNReporter = this.webAuthNReporterProvider = CachedProvider.of(new SingleArgProviderFactory(eventReporterProvider5,
                    5));
            Provider provideWebAuthNClientProvider = this.provideWebAuthNClientProvider;
            this.webAuthNAuthPerformerProvider = new PairArgProviderFactory(provideWebAuthNClientProvider,
                    webAuthNReporter, 11);
            Provider provideWebAuthNClientProvider1 = this.provideWebAuthNClientProvider;
            Provider webAuthNReporterProvider = this.webAuthNReporterProvider;
            this.webAuthNRegisterPerformerProvider = new PairArgProviderFactory(provideWebAuthNClientProvider1,
                    webAuthNReporterProvider, 12);
            Provider provideWebAuthNClientProvider2 = this.provideWebAuthNClientProvider;
            Provider setPropertiesProvider8 = this.setPropertiesProvider;
            Provider webAuthNReporterProvider1 = this.webAuthNReporterProvider;
            this.webAuthNAvailabilityPerformerProvider = new ThreeArgProviderFactory(provideWebAuthNClientProvider2,
                    setPropertiesProvider8, webAuthNReporterProvider1, 23);
            Provider getCustomEulaStringsCommandPerformerProvider = this.getCustomEulaStringsCommandPerformerProvider;
            Provider getOtpCommandPerformerProvider = this.getOtpCommandPerformerProvider;
            Provider getPhoneRegionCodeCommandPerformerProvider = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider getSmsCommandPerformerProvider = this.getSmsCommandPerformerProvider;
            Provider debugOnlyGetSmsVerificationHashPerformerProvider = this.debugOnlyGetSmsVerificationHashPerformerProvider;
            Provider getXTokenClientIdCommandPerformerProvider = this.getXTokenClientIdCommandPerformerProvider;
            Provider requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
            Provider requestMagicLinkParamsCommandPerformerProvider = this.requestMagicLinkParamsCommandPerformerProvider;
            Provider requestSavedExperimentsCommandPerformerProvider = this.requestSavedExperimentsCommandPerformerProvider;
            Provider saveLoginCredentialsCommandPerformerProvider = this.saveLoginCredentialsCommandPerformerProvider;
            Provider webAuthNAuthPerformerProvider = this.webAuthNAuthPerformerProvider;
            Provider webAuthNRegisterPerformerProvider = this.webAuthNRegisterPerformerProvider;
            Provider webAuthNAvailabilityPerformerProvider = this.webAuthNAvailabilityPerformerProvider;
            // The primary perform binder takes thirteen command performers in a fixed order. Each
            // one is assigned above in this method, and adding a performer means adding it to this
            // constructor in its positional slot.
            primarySlothPerformBinderProvider = CachedProvider.of(new PerformBinderFactory(getCustomEulaStringsCommandPerformerProvider,
                    getOtpCommandPerformerProvider, getPhoneRegionCodeCommandPerformerProvider,
                    getSmsCommandPerformerProvider, debugOnlyGetSmsVerificationHashPerformerProvider,
                    getXTokenClientIdCommandPerformerProvider, requestLoginCredentialsCommandPerformerProvider,
                    requestMagicLinkParamsCommandPerformerProvider, requestSavedExperimentsCommandPerformerProvider,
                    saveLoginCredentialsCommandPerformerProvider, webAuthNAuthPerformerProvider,
                    webAuthNRegisterPerformerProvider, webAuthNAvailabilityPerformerProvider, 0));
            // Reads the binder assigned on the line above. Swapping these two lines would hand a
            // null binder to the standalone configuration.
            slothStandalonePerformConfigurationProvider = com.google.android.material.datepicker.f_2.o(primarySlothPerformBinderProvider,
                    19);
            // WebCardEventSenderFactory.INSTANCE has no inputs, so this line does not depend on
            // anything else in this method and could be placed anywhere within it.
            webCardEventSenderProvider = CachedProvider.of(WebCardEventSenderFactory.INSTANCE);
        }
    }
}
