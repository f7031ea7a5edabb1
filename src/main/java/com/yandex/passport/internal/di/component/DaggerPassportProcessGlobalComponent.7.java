package com.yandex.passport.internal.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.performer.GetTrackFromMagicPerformer;
import com.yandex.passport.internal.methods.performer.GetCookieByTokenPerformer;
import com.yandex.passport.internal.methods.performer.UpdateAvatarPerformer;
import com.yandex.passport.internal.methods.performer.UploadDiaryPerformer;
import com.yandex.passport.internal.methods.performer.MasterTokenTombstonePerformer;
import com.yandex.passport.internal.methods.performer.ChallengePerformer;
import com.yandex.passport.internal.methods.performer.PersonProfileSyncPerformer;
import com.yandex.passport.internal.methods.performer.RemoveAccountPerformer;
import com.yandex.passport.internal.methods.performer.DeviceAuthorizationPerformer2;
import com.yandex.passport.internal.methods.performer.SetCurrentAccountPerformer;
import com.yandex.passport.internal.network.backend.requests.GetTrackFromMagicRequest;
import com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequest;
import com.yandex.passport.internal.report.diary.DiaryUploader;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.report.reporters.SwitchReporter;
import com.yandex.passport.internal.report.reporters.SessionReporter;
import com.yandex.passport.internal.usecase.SwitchCurrentAccountUseCase;
import com.yandex.passport.internal.usecase.GetChallengeUseCase;
import com.yandex.passport.internal.usecase.UpdateAvatarUseCase;
import com.yandex.passport.internal.usecase.AccountLogoutUseCase;
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase;

import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the Passport process; the nested implementation owns every process-wide
 * provider and builds all subcomponents from itself.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Each provider field is held as a raw Provider, so every getter casts the result of get(). If
     * a provider is bound to the wrong type, the failure is a ClassCastException at call time, not
     * a compile error.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private Provider accountDeleteForeverReporterProvider;
        private Provider accountSynchronizerProvider;
        private Provider accountTrackerProvider;
        private Provider accountUpgradeReporterProvider;
        private Provider accountUpgraderViewModelProvider;
        private Provider accountsBackuperProvider;
        private Provider accountsChangesAnnouncerProvider;
        private Provider accountsRemoverProvider;
        private Provider accountsSaverProvider;
        private Provider announcementReporterProvider;
        private Provider announcingHelperProvider;
        private Provider appBindReporterProvider;
        private Provider authByCookieUseCaseProvider;
        private Provider authByTrackReporterProvider;
        private Provider authenticatorProvider;
        private Provider authorizeByCodeUseCaseProvider;
        private Provider authorizeByMailOAuthTaskIdUseCaseProvider;
        private Provider autoLoginUseCaseProvider;
        private Provider bindApplicationDetailsProvider;
        private Provider checkLocationIdUseCaseProvider;
        private Provider currentAccountManagerProvider;
        private Provider deviceAuthorizationHelperProvider;
        private Provider diaryUploadUseCaseProvider;
        private Provider flagRepositoryProvider;
        private Provider getChallengeUseCaseProvider;
        private Provider getCookieByTokenRequestProvider;
        private Provider getMasterTokenForwardByTrackRequestProvider;
        private Provider getTrackFromMagicRequestProvider;
        private Provider linkAuthReporterProvider;
        private Provider logoutUseCaseProvider;
        private Provider masterTokenRotationReporterProvider;
        private Provider personProfileHelperProvider;
        private Provider provideAccountsRetrieverProvider;
        private Provider provideAccountsUpdaterProvider;
        private Provider provideAnalyticsHelperProvider;
        private Provider provideAnalyticsTrackerWrapperProvider;
        private Provider provideAndroidAccountManagerHelperProvider;
        private Provider provideAuthCookieDaoWrapperProvider;
        private Provider provideBackendParserProvider;
        private Provider provideClockProvider;
        private Provider provideCoroutineDispatchersProvider;
        private Provider provideEventReporterProvider;
        private Provider provideMasterTokenTombstoneManagerProvider;
        private Provider setCurrentAccountUseCaseProvider;
        private Provider tokenActionReporterProvider;
        private Provider updateAvatarUseCaseProvider;
        private Provider upgradeStatusStashUpdaterProvider;
        private Provider webCardSlothViewModelProvider;
        /**
         * A fixed reference to this instance that is handed to every subcomponent and builder, so
         * all of them resolve shared bindings against the same parent graph.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;
        /**
         * Returned as is by getApplicationContext and passed straight into the storage objects
         * built here; it is never wrapped in a provider.
         */
        private final Context setApplicationContext;

        /**
         * Builds a new performer on every call. Only the account retriever and the
         * tombstone-manager binding come from providers, so any reuse depends on how those
         * providers are scoped.
         */
        private MasterTokenTombstonePerformer isMasterTokenValidPerformer() {
            return new MasterTokenTombstonePerformer((com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get(), (com.yandex.passport.internal.network.backend.BackendParams) this.provideMasterTokenTombstoneManagerProvider.get());
        }

        /**
         * The returned ChallengePerformer needs both the challenge use case and the logout use
         * case. The argument order must match its constructor.
         */
        private ChallengePerformer logoutPerformer() {
            return new ChallengePerformer((GetChallengeUseCase) this.getChallengeUseCaseProvider.get(), (AccountLogoutUseCase) this.logoutUseCaseProvider.get());
        }

        // View model providers keyed by view model class.
        private Map<Class<? extends ViewModel>, Provider> mapOfClassOfAndProviderOfViewModel() {
            // Insertion-ordered map sized for the two entries below. Adding a view model means
            // raising this size hint and adding a put, and a second put for the same class
            // replaces the first.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
            map.put(com.yandex.passport.internal.ui.account_upgrade.UpgradeViewModel.class, this.accountUpgraderViewModelProvider);
            map.put(com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModel.class, this.webCardSlothViewModelProvider);
            // Callers always get a read-only map, so the provider set cannot be changed after
            // lookup.
            return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        }

        /**
         * Calls getAccountUpgradeRefuseUseCase, which builds a new use case per call, so each
         * performer gets its own instance.
         */
        private com.yandex.passport.internal.methods.performer.AccountUpgradeDeclinedPerformer onAccountUpgradeDeclinedPerformer() {
            return new com.yandex.passport.internal.methods.performer.AccountUpgradeDeclinedPerformer(getAccountUpgradeRefuseUseCase());
        }

        /**
         * Every performer that maps errors gets its own PerformerErrorMapper, created here rather
         * than taken from a provider.
         */
        private PersonProfileSyncPerformer performSyncPerformer() {
            return new PersonProfileSyncPerformer((com.yandex.passport.internal.helper.AuthUrlProvider) this.personProfileHelperProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper());
        }

        /**
         * Creates a new LinkAuthDependencies per call from the application context and three
         * providers. trackFromMagicPerformer calls this each time it builds a performer.
         */
        private com.yandex.passport.internal.link_auth.LinkAuthDependencies pollingStorage() {
            return new com.yandex.passport.internal.link_auth.LinkAuthDependencies(this.setApplicationContext, (com.yandex.passport.common.coroutine.CoroutineDispatchers) this.provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.flags.FlagRepository) this.flagRepositoryProvider.get(), (com.yandex.passport.common.Clock) this.provideClockProvider.get());
        }

        /**
         * A new storage object per call, bound to the application context and the rotation
         * reporter. Callers that need one shared instance must hold on to the result themselves.
         */
        private com.yandex.passport.internal.rotation.QuarantineMasterTokenStorage quarantineMasterTokenStorage() {
            return new com.yandex.passport.internal.rotation.QuarantineMasterTokenStorage(this.setApplicationContext, (SessionReporter) this.masterTokenRotationReporterProvider.get());
        }

        private RemoveAccountPerformer removeAccountPerformer() {
            return new RemoveAccountPerformer((com.yandex.passport.internal.core.accounts.AccountRemover) this.accountsRemoverProvider.get());
        }

        private DeviceAuthorizationPerformer2 sendAuthToTrackPerformer() {
            return new DeviceAuthorizationPerformer2((DeviceAuthorizationHelper) this.deviceAuthorizationHelperProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper());
        }

        /**
         * Takes the challenge use case as well as the current-account manager and switch use case.
         * The same challenge provider also feeds logoutPerformer.
         */
        private SetCurrentAccountPerformer setCurrentAccountPerformer() {
            return new SetCurrentAccountPerformer((GetChallengeUseCase) this.getChallengeUseCaseProvider.get(), (com.yandex.passport.internal.account.PrimaryAccountProvider) this.currentAccountManagerProvider.get(), (SwitchCurrentAccountUseCase) this.setCurrentAccountUseCaseProvider.get());
        }

        /**
         * Argument order follows the performer constructor: request, error mapper, link-auth
         * dependencies, reporter. The reporter comes from linkAuthReporterProvider and is cast to
         * SwitchReporter.
         */
        private GetTrackFromMagicPerformer trackFromMagicPerformer() {
            return new GetTrackFromMagicPerformer((GetTrackFromMagicRequest) this.getTrackFromMagicRequestProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper(), pollingStorage(), (SwitchReporter) this.linkAuthReporterProvider.get());
        }

        /**
         * The request comes from getCookieByTokenRequestProvider but is cast to
         * GetChildCodeByUidParentRequest. Rebinding that provider to another type fails only when
         * this method runs.
         */
        private GetCookieByTokenPerformer updateAuthCookiePerformer() {
            return new GetCookieByTokenPerformer((com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get(), (GetChildCodeByUidParentRequest) this.getCookieByTokenRequestProvider.get(), (com.yandex.passport.internal.database.auth_cookie.AuthCookieDaoWrapper) this.provideAuthCookieDaoWrapperProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper());
        }

        private UpdateAvatarPerformer updateAvatarPerformer() {
            return new UpdateAvatarPerformer((UpdateAvatarUseCase) this.updateAvatarUseCaseProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper());
        }

        private UploadDiaryPerformer uploadDiaryPerformer() {
            return new UploadDiaryPerformer((DiaryUploader) this.diaryUploadUseCaseProvider.get());
        }

        /**
         * Subcomponent factories reject a null argument with NullPointerException before any
         * subcomponent is built, so a missing argument fails here rather than inside later
         * injection.
         */
        @Override
        public com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent createAuthSdkSlothComponent(com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothArgs authSdkSlothArgs) {
            Preconditions.checkNotNull(authSdkSlothArgs);
            return new AuthSdkSlothComponentImpl(this.passportProcessGlobalComponentImpl, authSdkSlothArgs);
        }

        /**
         * Returns a builder instead of a built component. Arguments are supplied through the
         * builder, so no null check happens here.
         */
        @Override
        public com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSubcomponentBuilder createDeleteForever() {
            return new DeleteForeverComponentBuilder(this.passportProcessGlobalComponentImpl);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityComponent createDeleteForeverActivityComponent(com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityDependencies deleteForeverActivityDependencies) {
            Preconditions.checkNotNull(deleteForeverActivityDependencies);
            return new DeleteForeverActivityComponentImpl(this.passportProcessGlobalComponentImpl, deleteForeverActivityDependencies);
        }

        @Override
        public com.yandex.passport.internal.ui.domik.di.DomikActivityComponent createDomikComponent(com.yandex.passport.internal.ui.domik.di.DomikComponent domikComponent) {
            Preconditions.checkNotNull(domikComponent);
            return new DomikComponentImpl(this.passportProcessGlobalComponentImpl, domikComponent);
        }

        @Override
        public com.yandex.passport.internal.ui.bouncer.BouncerComponent createLoginActivityComponent(com.yandex.passport.internal.ui.bouncer.BouncerDependencies bouncerDependencies) {
            Preconditions.checkNotNull(bouncerDependencies);
            return new BouncerActivityComponentImpl(this.passportProcessGlobalComponentImpl, bouncerDependencies);
        }

        @Override
        public com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent createLoginModelComponent(com.yandex.passport.internal.ui.bouncer.TimeTrackerModule timeTrackerModule) {
            Preconditions.checkNotNull(timeTrackerModule);
            return new BouncerModelComponentImpl(this.passportProcessGlobalComponentImpl, timeTrackerModule);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent createLogoutActivityComponent(com.yandex.passport.internal.ui.challenge.logout.LogoutActivityDependencies logoutActivityDependencies) {
            Preconditions.checkNotNull(logoutActivityDependencies);
            return new LogoutActivityComponentImpl(this.passportProcessGlobalComponentImpl, logoutActivityDependencies);
        }

        /**
         * Like createDeleteForever, this hands back a builder bound to this parent and takes no
         * arguments.
         */
        @Override
        public com.yandex.passport.internal.ui.challenge.logout.LogoutSubcomponentBuilder createLogoutComponent() {
            return new LogoutComponentBuilder(this.passportProcessGlobalComponentImpl);
        }

        /**
         * The declared return type is ChangeCurrentDependencies while the object built is
         * SetCurrentAccountActivityComponentImpl. Callers see only the dependencies interface.
         */
        @Override
        public com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentDependencies createSetCurrentAccountActivityComponent(com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentActivityModule changeCurrentActivityModule) {
            Preconditions.checkNotNull(changeCurrentActivityModule);
            return new SetCurrentAccountActivityComponentImpl(this.passportProcessGlobalComponentImpl, changeCurrentActivityModule);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponentBuilder createSetCurrentAccountComponent() {
            return new SetCurrentAccountComponentBuilder(this.passportProcessGlobalComponentImpl);
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.SlothComponent createStandaloneSlothComponent(com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs standaloneSlothArgs) {
            Preconditions.checkNotNull(standaloneSlothArgs);
            return new StandaloneSlothComponentImpl(this.passportProcessGlobalComponentImpl, standaloneSlothArgs);
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuComponent createUserMenuActivityComponent(com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies userMenuDependencies) {
            Preconditions.checkNotNull(userMenuDependencies);
            return new UserMenuActivityComponentImpl(this.passportProcessGlobalComponentImpl, userMenuDependencies);
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent createWebCardSlothComponent(com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments webCardSlothArguments) {
            Preconditions.checkNotNull(webCardSlothArguments);
            return new WebCardSlothComponentImpl(this.passportProcessGlobalComponentImpl, webCardSlothArguments);
        }

        /**
         * Plain getters below return whatever their provider yields. Whether that is a shared or a
         * fresh instance depends on the provider's scope, not on this class.
         */
        @Override
        public com.yandex.passport.internal.report.reporters.UrlReporter getAccountDeleteForeverReporter() {
            return (com.yandex.passport.internal.report.reporters.UrlReporter) this.accountDeleteForeverReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountSynchronizer getAccountSynchronizer() {
            return (com.yandex.passport.internal.core.accounts.AccountSynchronizer) this.accountSynchronizerProvider.get();
        }

        @Override
        public com.yandex.passport.legacy.analytics.AccountTracker getAccountTracker() {
            return (com.yandex.passport.legacy.analytics.AccountTracker) this.accountTrackerProvider.get();
        }

        /**
         * Not provider-backed. Each call builds a new use case from four provider-supplied
         * dependencies, in constructor order: dispatchers, account retriever, stash updater,
         * upgrade reporter.
         */
        @Override
        public com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase getAccountUpgradeRefuseUseCase() {
            return new com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) this.provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get(), (com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater) this.upgradeStatusStashUpdaterProvider.get(), (com.yandex.passport.internal.report.reporters.FeatureGatedReporter) this.accountUpgradeReporterProvider.get());
        }

        /**
         * Also built fresh per call. The argument order differs from the refuse use case, with the
         * stash updater before the account retriever, and must keep matching its constructor.
         */
        @Override
        public com.yandex.passport.internal.upgrader.AccountUpgradeSuccessUseCase getAccountUpgradeSuccessUseCase() {
            return new com.yandex.passport.internal.upgrader.AccountUpgradeSuccessUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) this.provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater) this.upgradeStatusStashUpdaterProvider.get(), (com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get());
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountsBackuper getAccountsBackuper() {
            return (com.yandex.passport.internal.core.accounts.AccountsBackuper) this.accountsBackuperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.announcing.AccountsAnnouncer getAccountsChangesAnnouncer() {
            return (com.yandex.passport.internal.core.announcing.AccountsAnnouncer) this.accountsChangesAnnouncerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountProvider getAccountsRetriever() {
            return (com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get();
        }

        @Override
        public AccountsSaver getAccountsSaver() {
            return (AccountsSaver) this.accountsSaverProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountsUpdater getAccountsUpdater() {
            return (com.yandex.passport.internal.core.accounts.AccountsUpdater) this.provideAccountsUpdaterProvider.get();
        }

        @Override
        public com.yandex.passport.common.analytics.AnalyticsHelper getAnalyticsHelper() {
            return (com.yandex.passport.common.analytics.AnalyticsHelper) this.provideAnalyticsHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AnalyticsSender getAnalyticsTrackerWrapper() {
            return (com.yandex.passport.internal.analytics.AnalyticsSender) this.provideAnalyticsTrackerWrapperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountsUpdater2 getAndroidAccountManagerHelper() {
            return (com.yandex.passport.internal.core.accounts.AccountsUpdater2) this.provideAndroidAccountManagerHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.AnnouncingReporter getAnnouncementReporter() {
            return (com.yandex.passport.internal.report.reporters.AnnouncingReporter) this.announcementReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.announcing.AnnouncingHelper getAnnouncingHelper() {
            return (com.yandex.passport.internal.core.announcing.AnnouncingHelper) this.announcingHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AppBindReporter getAppBindReporter() {
            return (com.yandex.passport.internal.analytics.AppBindReporter) this.appBindReporterProvider.get();
        }

        /**
         * Returns the context given at construction, with no provider lookup or copy.
         */
        @Override
        public Context getApplicationContext() {
            return this.setApplicationContext;
        }

        @Override
        public com.yandex.passport.common.common.ApplicationDetailsProvider getApplicationDetailsProvider() {
            return (com.yandex.passport.common.common.ApplicationDetailsProvider) this.bindApplicationDetailsProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase getAuthByCodeUseCase() {
            return (com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase) this.authorizeByCodeUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase getAuthByCookieUseCase() {
            return (com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase) this.authByCookieUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AuthByTrackReporter getAuthByTrackReporter() {
            return (com.yandex.passport.internal.analytics.AuthByTrackReporter) this.authByTrackReporterProvider.get();
        }

        /**
         * A new view model per call. It is not taken from the view model map, so lifecycle-scoped
         * reuse is up to the caller.
         */
        @Override
        public com.yandex.passport.internal.ui.tv.AuthInWebViewViewModel getAuthInWebViewViewModel() {
            return new com.yandex.passport.internal.ui.tv.AuthInWebViewViewModel((com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase) this.authByCookieUseCaseProvider.get(), (EventReporter) this.provideEventReporterProvider.get());
        }

        @Override
        public com.yandex.passport.internal.core.auth.Authenticator getAuthenticator() {
            return (com.yandex.passport.internal.core.auth.Authenticator) this.authenticatorProvider.get();
        }

        /**
         * A new use case per call. fetchAndSaveMasterAccountUseCase() runs each time, so its
         * result is not shared between instances. The five arguments must stay in constructor
         * order.
         */
        @Override
        public com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase getAuthorizeByForwardTrackUseCase() {
            return new com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) this.provideCoroutineDispatchersProvider.get(), (CheckLocationIdUseCase) this.checkLocationIdUseCaseProvider.get(), fetchAndSaveMasterAccountUseCase(), (com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenForwardByTrackRequest) this.getMasterTokenForwardByTrackRequestProvider.get(), (TokenActionReporter) this.tokenActionReporterProvider.get());
        }

        @Override
        public com.yandex.passport.internal.usecase.MasterAccountFromMailishSocialUseCase getAuthorizeByMailOAuthTaskIdUseCase() {
            return (com.yandex.passport.internal.usecase.MasterAccountFromMailishSocialUseCase) this.authorizeByMailOAuthTaskIdUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.autologin.AutoLoginUseCase getAutoLoginUseCase() {
            return (com.yandex.passport.internal.autologin.AutoLoginUseCase) this.autoLoginUseCaseProvider.get();
        }

        /**
         * The provider field is named for a backend parser, but its value is cast to
         * AuthApiClient. The cast succeeds only if the binding yields that type.
         */
        @Override
        public com.yandex.passport.internal.network.AuthApiClient getBackendParser() {
            return (com.yandex.passport.internal.network.AuthApiClient) this.provideBackendParserProvider.get();
        }
    }

}
