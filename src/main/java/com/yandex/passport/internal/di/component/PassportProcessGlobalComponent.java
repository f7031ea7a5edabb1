/*
 * Declares everything the SDK's process-wide graph hands out, in two kinds of method. The create
 * methods take an argument object (screen arguments, activity dependencies or a module) and return
 * a narrower component, while the get methods return the shared services that the rest of the SDK
 * draws on. The nested Builder takes the application context, the metrics reporter, the properties
 * and the network and accounts modules, and build() turns them into an instance. a_2 has a static
 * field of this type to hold the built instance.
 */
package com.yandex.passport.internal.di.component;

import android.content.Context;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.ViewModelsFactory;
import com.yandex.passport.internal.methods.performer.PerformerRegistry;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.diary.DiaryUploader;
import com.yandex.passport.internal.report.reporters.StashReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender;
import com.yandex.passport.internal.sloth.webauthn.WebAuthN;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.LoadAccountsUseCase;

import io.appmetrica.analytics.IReporterYandex;

/**
 * The process-wide object graph of the account SDK: what DaggerPassportProcessGlobalComponent
 * builds and hands out.
 */
public interface PassportProcessGlobalComponent {
    /**
     * Most create methods take one argument that sets up the returned component for a single
     * screen or flow. createDeleteForever, createLogoutComponent and
     * createSetCurrentAccountComponent take none.
     */
    com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent createAuthSdkSlothComponent(com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothArgs authSdkSlothArgs);

    com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSubcomponentBuilder createDeleteForever();

    com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityComponent createDeleteForeverActivityComponent(com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityDependencies deleteForeverActivityDependencies);

    com.yandex.passport.internal.ui.domik.di.DomikActivityComponent createDomikComponent(com.yandex.passport.internal.ui.domik.di.DomikComponent domikComponent);

    com.yandex.passport.internal.ui.bouncer.BouncerComponent createLoginActivityComponent(com.yandex.passport.internal.ui.bouncer.BouncerDependencies bouncerDependencies);

    com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent createLoginModelComponent(com.yandex.passport.internal.ui.bouncer.TimeTrackerModule timeTrackerModule);

    com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent createLogoutActivityComponent(com.yandex.passport.internal.ui.challenge.logout.LogoutActivityDependencies logoutActivityDependencies);

    com.yandex.passport.internal.ui.challenge.logout.LogoutSubcomponentBuilder createLogoutComponent();

    /**
     * Despite the Component in its name, this method declares ChangeCurrentDependencies as its
     * result, and that is the type callers receive.
     */
    com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentDependencies createSetCurrentAccountActivityComponent(com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentActivityModule changeCurrentActivityModule);

    com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponentBuilder createSetCurrentAccountComponent();

    com.yandex.passport.internal.ui.sloth.SlothComponent createStandaloneSlothComponent(com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs standaloneSlothArgs);

    com.yandex.passport.internal.ui.sloth.menu.UserMenuComponent createUserMenuActivityComponent(com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies userMenuDependencies);

    com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent createWebCardSlothComponent(com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments webCardSlothArguments);

    /**
     * From here on, getter names and declared types do not always match: getBackendParser gives an
     * AuthApiClient and getAccountTracker a LegacyAnalyticsReporter. When looking for a binding,
     * go by the declared type, which is what the caller receives, not by the name.
     */
    com.yandex.passport.internal.report.reporters.UrlReporter getAccountDeleteForeverReporter();

    com.yandex.passport.internal.core.accounts.AccountSynchronizer getAccountSynchronizer();

    com.yandex.passport.legacy.analytics.LegacyAnalyticsReporter getAccountTracker();

    com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase getAccountUpgradeRefuseUseCase();

    com.yandex.passport.internal.upgrader.AccountUpgradeSuccessUseCase getAccountUpgradeSuccessUseCase();

    com.yandex.passport.internal.core.accounts.AccountsBackuper getAccountsBackuper();

    com.yandex.passport.internal.core.announcing.AccountsAnnouncer getAccountsChangesAnnouncer();

    com.yandex.passport.internal.core.accounts.AccountProvider getAccountsRetriever();

    AccountsSaver getAccountsSaver();

    com.yandex.passport.internal.core.accounts.AccountsUpdater getAccountsUpdater();

    com.yandex.passport.common.analytics.AnalyticsHelper getAnalyticsHelper();

    com.yandex.passport.internal.analytics.AnalyticsSender getAnalyticsTrackerWrapper();

    com.yandex.passport.internal.core.accounts.AccountsUpdater2 getAndroidAccountManagerHelper();

    com.yandex.passport.internal.report.reporters.AnnouncingReporter getAnnouncementReporter();

    com.yandex.passport.internal.core.announcing.AnnouncingHelper getAnnouncingHelper();

    /**
     * getAppBindReporter and getBackendReporter both declare AnalyticsTracker.
     * NetworkModuleFactory id 0 builds one around an AnalyticsSender, the type
     * getAnalyticsTrackerWrapper returns, and both client factories pass an AnalyticsTracker into
     * every backend client they build.
     */
    com.yandex.passport.internal.analytics.AnalyticsTracker getAppBindReporter();

    Context getApplicationContext();

    com.yandex.passport.common.common.ApplicationDetailsProvider getApplicationDetailsProvider();

    com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase getAuthByCodeUseCase();

    com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase getAuthByCookieUseCase();

    com.yandex.passport.internal.analytics.AnalyticsLogger getAuthByTrackReporter();

    com.yandex.passport.internal.ui.tv.TvAuthViewModel getAuthInWebViewViewModel();

    com.yandex.passport.internal.core.auth.AuthStateManager getAuthenticator();

    com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase getAuthorizeByForwardTrackUseCase();

    com.yandex.passport.internal.usecase.MasterAccountFromMailishSocialUseCase getAuthorizeByMailOAuthTaskIdUseCase();

    com.yandex.passport.internal.autologin.AutoLoginUseCase getAutoLoginUseCase();

    com.yandex.passport.internal.network.AuthApiClient getBackendParser();

    com.yandex.passport.internal.analytics.AnalyticsTracker getBackendReporter();

    com.yandex.passport.internal.report.reporters.AccountsReporter getBouncerReporter();

    com.yandex.passport.internal.network.client.ClientsByEnvironment getClientChooser();

    com.yandex.passport.common.Clock getClock();

    com.yandex.passport.internal.report.CommonParamsProvider getCommonParamsProvider();

    com.yandex.passport.internal.ContextUtils getContextUtils();

    com.yandex.passport.common.coroutine.CoroutineDispatchers getCoroutineDispatchers();

    com.yandex.passport.common.coroutine.CoroutineScopes getCoroutineScopes();

    com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerBridge getCredentialManagerInterface();

    com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper getCurrentAccountAnalyticsHelper();

    com.yandex.passport.internal.account.PrimaryAccountProvider getCurrentAccountManager();

    com.yandex.passport.internal.database.DatabaseHelper getDatabaseHelper();

    com.yandex.passport.internal.util.ApplicationInfoHelper getDebugInfoUtil();

    com.yandex.passport.internal.report.diary.DiaryRecorder getDiaryRecorder();

    DiaryUploader getDiaryUploadUseCase();

    EventReporter getEventReporter();

    com.yandex.passport.internal.flags.experiments.ExperimentsFetcher getExperimentsFetcher();

    com.yandex.passport.internal.flags.experiments.ExperimentsHolder getExperimentsHolder();

    com.yandex.passport.internal.flags.experiments.ExperimentsOverrides getExperimentsOverrides();

    com.yandex.passport.internal.flags.experiments.ExperimentsUpdater getExperimentsUpdater();

    com.yandex.passport.internal.flags.FlagRepository getFlagRepository();

    com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase getGetAuthorizationUrlUseCase();

    com.yandex.passport.internal.util.HashEncoder getHashEncoder();

    /**
     * NetworkModuleFactory id 2 builds this client over an OkHttpClient, the type getOkHttpClient
     * returns.
     */
    com.yandex.passport.internal.network.requester.ImageLoadingClient getImageLoadingClient();

    com.yandex.passport.internal.database.LegacyDatabaseHelper getLegacyDatabaseHelper();

    com.yandex.passport.internal.usecase.GetDeviceInfoUseCase getLimitedPassportInitReportUseCase();

    com.yandex.passport.internal.report.reporters.UriReporter getLinkHandlingReporter();

    LoadAccountsUseCase getLoadAccountsUseCase();

    com.yandex.passport.internal.helper.LocaleContextHelper getLocaleHelper();

    com.yandex.passport.internal.account.LoginController getLoginController();

    com.yandex.passport.internal.authsdk.AuthSdkFacade getLoginSdkProviderHelper();

    com.yandex.passport.internal.core.accounts.MasterTokenEncrypter getMasterTokenEncrypter();

    com.yandex.passport.internal.network.backend.BackendParams getMasterTokenTombstoneManager();

    PerformerRegistry getMethodPerformDispatcher();

    com.yandex.passport.internal.push.PushSubscriptionHelper getNotificationHelper();

    /**
     * NetworkModuleFactory id 4 constructs a default OkHttpClient. The image loading client and
     * the backend clients of BackendClientFactory and TeamBackendClientFactory are each built on
     * an OkHttpClient taken from a provider.
     */
    okhttp3.OkHttpClient getOkHttpClient();

    com.yandex.passport.internal.helper.AuthUrlProvider getPersonProfileHelper();

    com.yandex.passport.internal.storage.PreferenceStorage getPreferenceStorage();

    /**
     * This is the type Builder.setProperties takes. The WebClient built by BackendClientFactory
     * also receives a PassportProperties.
     */
    PassportProperties getProperties();

    com.yandex.passport.internal.push.PushConstants getPushPayloadFactory();

    com.yandex.passport.internal.report.reporters.UserEventReporter getPushReporter();

    com.yandex.passport.internal.push.PushSubscriptionManager getPushSubscriptionManager();

    com.yandex.passport.internal.push.PushSubscriptionStarter getPushSubscriptionScheduler();

    com.yandex.passport.internal.rotation.RevokeQuarantineMasterTokenUseCase getRevokeQuarantineMasterTokenUseCase();

    com.yandex.passport.internal.sloth.SlothDependenciesFactory getSlothDependenciesFactory();

    com.yandex.passport.internal.ui.sloth.SlothPerformBinderHolder getSlothStandalonePerformConfiguration();

    com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothDependencies getSlothUserMenuPerformConfiguration();

    com.yandex.passport.internal.ui.sloth.webcard.WebCardPerformDependencies getSlothWebCardPerformConfiguration();

    com.yandex.passport.internal.smsretriever.SmsRetrieverHelper getSmsRetrieverHelper();

    com.yandex.passport.internal.analytics.SocialBrowserReporter getSocialBrowserReporter();

    com.yandex.passport.internal.report.reporters.ReporterLabels getSocialReporter();

    com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper getSsoAccountsSyncHelper();

    com.yandex.passport.internal.sso.SsoAccountsHandler getSsoContentProviderHelper();

    StashReporter getStashReporter();

    com.yandex.passport.internal.analytics.AnalyticsReporter getStatefulReporter();

    GetSuggestedLanguageUseCase getSuggestedLanguageUseCase();

    com.yandex.passport.internal.core.sync.SyncAdapter getSyncAdapter();

    com.yandex.passport.internal.core.sync.SyncHelper getSyncHelper();

    TokenActionReporter getTokenActionReporter();

    UiLanguageProvider getUiLanguageProvider();

    com.yandex.passport.internal.badges.BadgesSyncUseCase getUpdateBadgesConfigUseCase();

    com.yandex.passport.internal.config.ClearPreferencesUseCase getUpdateConfigUseCase();

    /**
     * NetworkModuleFactory id 1 hands out a PassportBaseUrlDispatcher from its provider. The
     * client factories call its getBackendUrl(environment) to choose the address that each backend
     * client's requester targets.
     */
    com.yandex.passport.internal.network.BaseUrlDispatcher getUrlDispatcher();

    com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender getUserMenuEventSender();

    /**
     * The factory is backed by a map from view model class to provider. Asking it for a class that
     * is not a key throws IllegalArgumentException.
     */
    ViewModelsFactory getViewModelsFactory();

    PushReporter getWarmUpWebViewReporter();

    WebAuthN getWebAuthN();

    WebCardEventSender getWebCardEventSender();

    WebCaseFactory getWebCaseFactory();

    /**
     * Each setter returns the builder, so calls can chain, and build() comes last to produce the
     * component.
     */
    interface Builder {
        /**
         * Returns the component that the get and create methods above are called on.
         */
        PassportProcessGlobalComponent build();

        /**
         * NetworkModule holds no state. The factories only call getClass() on it, which throws
         * NullPointerException when the module is null.
         */
        Builder networkModule(NetworkModule networkModule);

        /**
         * The parameter is named serviceModule but takes an AccountsModule, another module that
         * holds no state.
         */
        Builder serviceModule(AccountsModule serviceModule);

        Builder setApplicationContext(Context setApplicationContext);

        /**
         * This takes the same AppMetrica reporter type that a_2.b holds.
         */
        Builder setIReporterInternal(IReporterYandex setIReporterInternal);

        Builder setProperties(PassportProperties setProperties);
    }
}
