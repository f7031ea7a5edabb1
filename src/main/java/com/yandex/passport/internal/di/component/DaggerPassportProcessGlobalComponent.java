/*
 * Builds the object graph for the passport library and the screen components that depend on it. A
 * caller fills the Builder with an application context, an IReporterYandex and PassportProperties,
 * and build() creates one PassportProcessGlobalComponentImpl. Its constructor runs four initialize
 * passes in a fixed order, and each pass stores javax.inject.Provider fields that later passes and
 * nested components read. Providers wrapped with DoubleCheck.provider keep one instance per
 * component, and two DelegateFactory placeholders close the cycles around the accounts announcer
 * and the accounts updater. Objects leave only through the getters, which cast a provider's
 * result, and through the create methods, whose nested components keep a pointer back to the
 * global component and read its fields directly.
 */
package com.yandex.passport.internal.di.component;

import com.yandex.passport.internal.di.module.PerformerFactory;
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
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.performer.AcceptDeviceAuthorizationPerformer;
import com.yandex.passport.internal.methods.performer.AccountLookupPerformer;
import com.yandex.passport.internal.methods.performer.AuthByCookiePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByDeviceCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByForwardTrackPerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByRawJsonPerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByTrackIdPerformer;
import com.yandex.passport.internal.methods.performer.CorruptMasterTokenPerformer;
import com.yandex.passport.internal.methods.performer.DeviceAuthorizationPerformer;
import com.yandex.passport.internal.methods.performer.ClientTokenDroppingPerformer;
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
import com.yandex.passport.internal.methods.performer.TracksPayloadPerformer;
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
import com.yandex.passport.internal.report.reporters.ErrorReporter;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;
import com.yandex.passport.internal.report.reporters.SwitchReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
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
import com.yandex.passport.common.coroutine.ComponentProvider;
import com.yandex.passport.common.coroutine.ServiceProvider;
import com.yandex.passport.internal.ArgsFactory;
import com.yandex.passport.internal.account.AccountsComponentFactory;
import com.yandex.passport.internal.config.DependencyFactory;
import com.yandex.passport.internal.core.accounts.AccountSynchronizerFactory;
import com.yandex.passport.internal.core.accounts.RequestUseCaseFactory;
import com.yandex.passport.internal.di.module.AccountsBillingFactory;
import com.yandex.passport.internal.di.module.AnalyticsFactory;
import com.yandex.passport.internal.di.module.BackendClientFactory;
import com.yandex.passport.internal.di.module.ClockFactory;
import com.yandex.passport.internal.di.module.ComponentFactory;
import com.yandex.passport.internal.di.module.DatabaseProviderFactory;
import com.yandex.passport.internal.di.module.ImplProviderFactory;
import com.yandex.passport.internal.di.module.MiscFactory;
import com.yandex.passport.internal.di.module.NetworkFactory;
import com.yandex.passport.internal.di.module.ServicesFactory;
import com.yandex.passport.internal.di.module.SyncComponentsFactory;
import com.yandex.passport.internal.di.module.TeamBackendClientFactory;
import com.yandex.passport.internal.network.backend.requests.ReporterFactory2;
import com.yandex.passport.internal.network.backend.requests.RequestDefaults;
import com.yandex.passport.internal.report.diary.DiaryReporterFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.util.HashEncoderFactory;
import java.util.LinkedHashMap;
import com.yandex.passport.internal.account.AccountsDependencyFactory;
import com.yandex.passport.internal.analytics.AnalyticsHelperFactory;
import com.yandex.passport.internal.badges.ServiceFactory;
import com.yandex.passport.internal.di.module.UtilsFactory;
import com.yandex.passport.internal.network.backend.requests.RequestUrls;
import com.yandex.passport.internal.network.backend.requests.token.TokenRequestDefaults;
import com.yandex.passport.internal.provider.InternalProviderFactory;
import com.yandex.passport.internal.push.PushTokenDefaults;
import com.yandex.passport.internal.report.reporters.QuarantineStorageFactory;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider;
import com.yandex.passport.internal.usecase.authorize.AuthorizeUseCaseFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import com.yandex.passport.internal.di.module.NetworkModuleFactory;
import com.yandex.passport.internal.network.backend.requests.RequestProviders;
import com.yandex.passport.internal.network.backend.requests.token.ForwardByTrackFactory;
import com.yandex.passport.internal.network.backend.requests.token.TokenRequestProviders;
import com.yandex.passport.internal.sloth.SlothDependenciesFactoryFactory;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSenderFactory;
import dagger.internal.DoubleCheck;
import com.yandex.passport.internal.network.backend.requests.RequestTransformers;
import com.yandex.passport.internal.network.backend.requests.token.MailishSocialTaskIdTransformers;
import com.yandex.passport.internal.network.backend.requests.token.TokenDefaults;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSenderFactory;
import com.yandex.passport.internal.ui.UiDefaults;
import androidx.lifecycle.ViewModel;
import com.yandex.passport.internal.analytics.EventReporter;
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
import com.yandex.passport.internal.report.reporters.SessionReporter;
import com.yandex.passport.internal.usecase.SwitchCurrentAccountUseCase;
import com.yandex.passport.internal.usecase.GetChallengeUseCase;
import com.yandex.passport.internal.usecase.UpdateAvatarUseCase;
import com.yandex.passport.internal.usecase.AccountLogoutUseCase;
import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import com.yandex.passport.internal.methods.performer.PerformerRegistry;
import com.yandex.passport.internal.report.reporters.StashReporter;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.LoadAccountsUseCase;
import com.yandex.passport.internal.di.module.ViewModelsFactory;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender;
import com.yandex.passport.internal.sloth.webauthn.WebAuthN;
import com.yandex.passport.internal.ui.IndexedModuleProvider;
import com.yandex.passport.internal.ui.bouncer.RendererProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareProviders;
import com.yandex.passport.internal.ui.challenge.ChallengeWebSlab;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentDependencies;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentActivityModule;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityDependencies;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModuleProvider;
import com.yandex.passport.internal.ui.common.ProgressLayout;
import com.yandex.passport.internal.ui.common.web.WebCaseController;
import com.yandex.passport.internal.ui.sloth.SlothConstants;
import com.yandex.passport.internal.ui.sloth.menu.MenuStateRenderer;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuComponent;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuConstants;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencyProvider;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.IndexedProvider;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityDependencies;
import com.yandex.passport.internal.ui.sloth.SlothComponent;
import com.yandex.passport.internal.ui.sloth.SlothSlabProvider;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothArgs;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothDependencyProvider;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothSlab;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardArgumentProvider;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothLayoutController;
import com.yandex.passport.internal.ui.bouncer.BouncerComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerDependencies;
import com.yandex.passport.internal.ui.bouncer.TimeTrackerModule;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.BouncerViewModel;
import com.yandex.passport.internal.ui.bouncer.model.Constants;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencyProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareTokens;
import com.yandex.passport.internal.ui.bouncer.sloth.SwitchingProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.DependencyProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerSlabsFactory;
import com.yandex.passport.internal.ui.bouncer.RendererProvider;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.network.BaseUrlProvider;
import com.yandex.passport.internal.network.UrlDispatcher;
import com.yandex.passport.internal.network.backend.requests.ClientOrMasterTokenByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.RequestFactory;
import com.yandex.passport.internal.network.backend.requests.TrackRequest;
import com.yandex.passport.internal.network.backend.requests.TrackRequestRunner;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerSlabs;
import com.yandex.passport.internal.ui.bouncer.BouncerView;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencyProvider;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel;
import com.yandex.passport.internal.ui.domik.AuthRouter;
import com.yandex.passport.internal.ui.domik.CommonViewModelHolder;
import com.yandex.passport.internal.ui.domik.DomikConstants_Companion_TokenRequest_Factory;
import com.yandex.passport.internal.ui.domik.DomikDesign;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.call.CallConfirmViewModel;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.di.DomikActivityComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityComponent;
import com.yandex.passport.internal.ui.domik.di.DomikProvider;
import com.yandex.passport.internal.ui.domik.extaction.CookieAuthViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierViewModel;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.domik.sms.SmsCodeViewModel;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsViewModel;
import com.yandex.passport.internal.ui.domik.username.UpgradePhonishViewModel;
import com.yandex.passport.internal.usecase.SmsCodeRequestUseCase;
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;
import com.yandex.passport.internal.usecase.UpgradePhonishUseCase;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponentBuilder;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSubcomponentBuilder;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutSubcomponentBuilder;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;

/**
 * Holds the static builder() entry point and, as nested classes, the global component, every
 * screen-level component and their builders. It keeps no state of its own.
 */
public final class DaggerPassportProcessGlobalComponent {
    /**
     * Private, so no instance is ever made; all use goes through builder() and the nested classes.
     */
    private DaggerPassportProcessGlobalComponent() {}

    /**
     * Each call returns a new, empty Builder, so two callers never share inputs. Two components
     * built from two builders also keep separate DoubleCheck caches, and so separate instances of
     * every cached binding.
     */
    public static PassportProcessGlobalComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for one component's inputs. Every setter passes its argument through
     * Objects.requireNonNull, so a null fails at the setter and not in build(). Setters return
     * this for chaining, and calling the same setter twice keeps the last value.
     */
    public static final class Builder implements PassportProcessGlobalComponent.Builder {
        private NetworkModule networkModule;
        /**
         * Stored as serviceModule but typed AccountsModule. build() hands it to the Impl as the
         * accounts module that ClockFactory, MiscFactory, AnalyticsFactory and other account-side
         * factories receive.
         */
        private AccountsModule serviceModule;
        private Context setApplicationContext;
        private IReporterYandex setIReporterInternal;
        private PassportProperties setProperties;

        private Builder() {}

        @Override
        public PassportProcessGlobalComponent build() {
            // The three required inputs are checked with CommonUtilsKt.requireSet, each paired
            // with its class, before any module is created or the Impl constructor runs.
            CommonUtilsKt.requireSet(Context.class, setApplicationContext);
            CommonUtilsKt.requireSet(IReporterYandex.class, setIReporterInternal);
            CommonUtilsKt.requireSet(com.yandex.passport.internal.properties.PassportProperties.class, setProperties);
            // An unset module is replaced by a default instance, and that instance is written back
            // into the field. A second build() on the same Builder therefore reuses the same
            // NetworkModule instead of making another.
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // Same defaulting as the network module. A caller-supplied AccountsModule is kept,
            // because the check only fills an empty field.
            if (serviceModule == null) {
                serviceModule = new AccountsModule();
            }
            // ApplicationModule and CoreModule have no setters and are created fresh for every
            // build. Each build() returns a new Impl, and caching lives inside the Impl's
            // providers. Two builds therefore give two graphs that share only the caller's three
            // objects and any modules the caller supplied.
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
         * Optional input. If it is never called, build() supplies new NetworkModule().
         * requireNonNull throws NullPointerException at once for a null argument.
         */
        @Override
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Objects.requireNonNull(networkModule);
            return this;
        }

        /**
         * Optional input with the same rules as networkModule. The argument becomes the
         * accountsModuleParam of every initialize pass.
         */
        @Override
        public Builder serviceModule(AccountsModule serviceModule) {
            this.serviceModule = Objects.requireNonNull(serviceModule);
            return this;
        }

        /**
         * Required input. The same Context is returned by getApplicationContext() and wrapped in
         * an InstanceFactory for every provider that takes the context.
         */
        @Override
        public Builder setApplicationContext(Context setApplicationContext) {
            this.setApplicationContext = Objects.requireNonNull(setApplicationContext);
            return this;
        }

        /**
         * Required input. The reporter is wrapped in an InstanceFactory that feeds the environment
         * reporter, the metrica reporter and the analytics tracker wrapper during the first pass.
         */
        @Override
        public Builder setIReporterInternal(IReporterYandex setIReporterInternal) {
            this.setIReporterInternal = Objects.requireNonNull(setIReporterInternal);
            return this;
        }

        /**
         * Required input. The object is kept as a plain field for getProperties() and the
         * performer helpers, and it is also wrapped in an InstanceFactory for factories that take
         * it as a provider.
         */
        @Override
        public Builder setProperties(PassportProperties setProperties) {
            this.setProperties = Objects.requireNonNull(setProperties);
            return this;
        }
    }

    /**
     * The process-wide graph. The constructor wires every provider field once. After that, getters
     * read a provider and cast its result, performer helpers build fresh objects from providers,
     * and create methods start nested components that read the same fields.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * Raw Provider fields, one per binding. Each is null until its initialize pass assigns it.
         * Nested components read many of them directly, so all must be assigned before any create
         * method can run, which the constructor ensures by running all four passes.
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

        /**
         * Self reference handed to each nested component and builder, so they all reach the same
         * provider fields and therefore the same cached instances.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;

        /**
         * Kept as plain fields next to their InstanceFactory providers, so getProperties(),
         * getApplicationContext() and the helper methods can use these objects without a provider
         * call or a cast.
         */
        private final PassportProperties setProperties;

        private final Context setApplicationContext;



        /**
         * These fields are spelled with the fully qualified javax.inject.Provider, which is the
         * same raw type as the imported Provider used above. The difference in spelling has no
         * effect.
         */
        private javax.inject.Provider usingMasterTokenRequestUseCaseProvider;

        private javax.inject.Provider userInfoReporterProvider;

        private javax.inject.Provider syncReporterProvider;

        private javax.inject.Provider tokenActionReporterProvider;

        private javax.inject.Provider startAuthorizationUseCaseProvider;

        private javax.inject.Provider socialReporterProvider;

        private javax.inject.Provider socialBrowserReporterProvider;

        private javax.inject.Provider webAuthNReporterProvider;

        private javax.inject.Provider webAuthNAuthPerformerProvider;

        private javax.inject.Provider webAuthNRegisterPerformerProvider;

        private javax.inject.Provider webAuthNAvailabilityPerformerProvider;

        private javax.inject.Provider validatePhoneNumberRequestProvider;

        private javax.inject.Provider tryGetMasterCredentialsByAccountProvider;

        private javax.inject.Provider ssoBootstrapHelperProvider;

        private javax.inject.Provider ssoContentProviderHelperProvider;

        private javax.inject.Provider urlRestorerProvider;

        private javax.inject.Provider tldResolverProvider;

        private javax.inject.Provider slothWebParamsProviderImplProvider;

        private javax.inject.Provider slothWebCardPerformConfigurationProvider;

        private javax.inject.Provider slothUrlProviderImplProvider;

        private javax.inject.Provider slothUserMenuPerformConfigurationProvider;

        private javax.inject.Provider uiLanguageProviderImplProvider;

        private javax.inject.Provider webCardSlothViewModelProvider;

        private javax.inject.Provider usingMasterTokenRequestUseCaseProvider2;

        private javax.inject.Provider usingMasterTokenRequestUseCaseProvider3;

        private javax.inject.Provider stashReporterProvider;

        private javax.inject.Provider updateBadgesConfigUseCaseProvider;

        private javax.inject.Provider warmUpWebViewReporterProvider;

        private javax.inject.Provider webCardEventSenderProvider;

        private javax.inject.Provider webCardSlothPerformBinderProvider;

        private javax.inject.Provider userMenuUrlUseCaseProvider;

        private javax.inject.Provider userMenuSlothPerformBinderProvider;

        private javax.inject.Provider syncAdapterProvider;

        private javax.inject.Provider userMenuEventSenderProvider;

        private javax.inject.Provider smsCodeVerificationRequestProvider;

        private javax.inject.Provider smsCodeSendingUseCaseProvider;

        private javax.inject.Provider smsRetrieverHelperProvider;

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

        private javax.inject.Provider ssoApplicationsResolverProvider;

        private javax.inject.Provider ssoAccountsSyncHelperProvider;

        private javax.inject.Provider subscriptionEnqueuePerformerProvider;

        private javax.inject.Provider updateEnqueuePerformerProvider;

        private javax.inject.Provider upgradeStatusStashUpdaterProvider;

        /**
         * Builds a new AutoLoginPerformer on each call. The use case, the accounts retriever and
         * the auto-login reporter come from DoubleCheck-cached providers, so every registry shares
         * them. Only the PerformerErrorMapper is new each time, and the properties come from the
         * stored field.
         */
        private AutoLoginPerformer autoLoginPerformer() {
            return new AutoLoginPerformer((AutoLoginUseCase) autoLoginUseCaseProvider.get(), (AccountProvider) provideAccountsRetrieverProvider.get(), (ErrorReporter) autoLoginReporterProvider.get(), new PerformerErrorMapper(), setProperties);
        }

        /**
         * Pairs the cached accounts retriever and the upgrade status use case with
         * accountUpgradeReporterProvider, cast to FeatureGatedReporter. The same reporter provider
         * also reaches the refuse use case, the upgrade launch use case and the bouncer's
         * finish-registration actor.
         */
        private GetUpgradeStatusPerformer getAccountUpgradeStatusPerformer() {
            return new GetUpgradeStatusPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (GetUpgradeStatusUseCase) getUpgradeStatusUseCaseProvider.get(), (FeatureGatedReporter) accountUpgradeReporterProvider.get());
        }

        /**
         * Gets the shared accounts retriever plus the PassportProperties object that the Builder
         * received.
         */
        private GetAccountsPerformer getAccountsListPerformer() {
            return new GetAccountsPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), setProperties);
        }

        /**
         * Reads currentAccountManagerProvider as a PrimaryAccountProvider.
         * getCurrentAccountManager() returns the same cached object and
         * setCurrentAccountPerformer() receives it, so all three work on one instance.
         */
        private GetCurrentAccountPerformer getCurrentAccountPerformer() {
            return new GetCurrentAccountPerformer((PrimaryAccountProvider) currentAccountManagerProvider.get());
        }

        /**
         * This helper and the next three each wrap only the shared accounts retriever. They differ
         * only in the performer class they construct.
         */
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

        /**
         * Named getLocationIdPerformer, but it constructs a GetLoginPerformer. The registry
         * receives it as its last argument.
         */
        private GetLoginPerformer getLocationIdPerformer() {
            return new GetLoginPerformer((AccountProvider) provideAccountsRetrieverProvider.get());
        }

        /**
         * Builds the fetch-and-save use case fresh on each call, with a fresh inner use case from
         * fetchMasterAccountUseCase(). Its callers are the track-id, device-code and forward-track
         * authorizations and the Domik phonish upgrade. Other flows read
         * fetchAndSaveMasterAccountUseCaseProvider instead, which initialize2 wires from the same
         * kind of inputs.
         */
        private FetchAndSaveMasterAccountUseCase fetchAndSaveMasterAccountUseCase() {
            return new FetchAndSaveMasterAccountUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), fetchMasterAccountUseCase(), (AccountsSaver) accountsSaverProvider.get());
        }

        /**
         * Takes the same five inputs, in the same order, as fetchMasterAccountUseCaseProvider in
         * initialize2. Keeping the two lists in step keeps the per-call use case and the
         * provider-made one alike.
         */
        private FetchMasterAccountUseCase fetchMasterAccountUseCase() {
            return new FetchMasterAccountUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (GetAllUserInfoUseCase) getAllUserInfoUseCaseProvider.get(), (TokenActionReporter) tokenActionReporterProvider.get(), (DatabaseHelper) provideDatabaseHelperProvider.get(), (UiLanguageProvider) bindUiLanguageProvider.get());
        }

        /**
         * Each call makes a new use case and a new fetch-and-save chain. The location check, the
         * track-id token request and the token action reporter are the shared cached ones.
         */
        private AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase() {
            return new AuthorizeByTrackIdUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (CheckLocationIdUseCase) checkLocationIdUseCaseProvider.get(), fetchAndSaveMasterAccountUseCase(), (GetMasterTokenByTrackIdRequest) getMasterTokenByTrackIdRequestProvider.get(), (TokenActionReporter) tokenActionReporterProvider.get());
        }

        /**
         * Despite its name, this builds an AuthorizeByTrackIdPerformer over a fresh
         * authorizeByTrackIdUseCase(). It reports through linkAuthReporterProvider, which the QR
         * link and track-from-magic performers also use, so all three report to one
         * SwitchReporter.
         */
        private AuthorizeByTrackIdPerformer authByQrLinkPerformer() {
            return new AuthorizeByTrackIdPerformer(authorizeByTrackIdUseCase(), new PerformerErrorMapper(), (SwitchReporter) linkAuthReporterProvider.get());
        }

        /**
         * Wraps the cached device authorization helper. sendAuthToTrackPerformer() builds
         * DeviceAuthorizationPerformer2 over the same helper instance.
         */
        private DeviceAuthorizationPerformer getDeviceCodePerformer() {
            return new DeviceAuthorizationPerformer((DeviceAuthorizationHelper) deviceAuthorizationHelperProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Both the accounts retriever and the client token use case are cached. This performer,
         * the bouncer's client-token actor and the auto-login use case therefore work with one
         * GetClientTokenUseCase instance.
         */
        private GetClientTokenPerformer getTokenPerformer() {
            return new GetClientTokenPerformer((com.yandex.passport.internal.core.accounts.AccountProvider) provideAccountsRetrieverProvider.get(), (GetClientTokenUseCase) getClientTokenUseCaseProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Reads the cached auth cookie DAO wrapper. updateAuthCookiePerformer() receives the same
         * wrapper instance.
         */
        private GetAuthCookiePerformer getAuthCookiePerformer() {
            return new GetAuthCookiePerformer((AuthCookieDaoWrapper) provideAuthCookieDaoWrapperProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Combines the linkage check request with the accounts retriever and
         * masterCredentialsProvider. The check request is the same cached one the linkage
         * refresher uses in initialize2.
         */
        private LinkageCheckPerformer getLinkageStatePerformer() {
            return new LinkageCheckPerformer((CheckLinkageRequest) checkLinkageRequestProvider.get(), new PerformerErrorMapper(), (AccountProvider) provideAccountsRetrieverProvider.get(), (MasterCredentialsProvider) masterCredentialsProvider.get());
        }

        /**
         * The result of getQrLinkRequestProvider is cast to ValidatePhonishRequest here. A
         * provider that yields another type fails with ClassCastException only when a registry is
         * being built.
         */
        private QrLinkPerformer getQrLinkPerformer() {
            return new QrLinkPerformer((ValidatePhonishRequest) getQrLinkRequestProvider.get(), new PerformerErrorMapper(), (SwitchReporter) linkAuthReporterProvider.get());
        }

        /**
         * personProfileHelperProvider is cast to AuthUrlProvider. performSyncPerformer() and
         * getPersonProfileHelper() read the same cached helper.
         */
        private PersonProfilePerformer getPersonProfilePerformer() {
            return new PersonProfilePerformer((AuthUrlProvider) personProfileHelperProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Exposes the shared flag repository through a GetFlagPerformer, so flags read here match
         * what every other consumer of flagRepositoryProvider sees.
         */
        private GetFlagPerformer getFlagCredentialManagerForAutoLoginPerformer() {
            return new GetFlagPerformer((FlagRepository) flagRepositoryProvider.get());
        }

        /**
         * Builds the fully qualified performer class over the cached login controller.
         * authorizeByRawJsonPerformer() wraps the same controller.
         */
        private com.yandex.passport.internal.methods.performer.AuthorizeByUserCredentialsPerformer authorizeByUserCredentialsPerformer(
                ) {
            return new com.yandex.passport.internal.methods.performer.AuthorizeByUserCredentialsPerformer((LoginController) loginControllerProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Uses the cached cookie authorization use case. The Sloth auth delegate, the TV auth view
         * model and the Domik cookie view model receive the same instance.
         */
        private AuthByCookiePerformer authorizeByCookiePerformer() {
            return new AuthByCookiePerformer((AuthByCookieUseCase) authByCookieUseCaseProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Wraps the cached authorize-by-code use case, which getAuthByCodeUseCase() also returns.
         */
        private AuthorizeByCodePerformer authorizeByCodePerformer() {
            return new AuthorizeByCodePerformer((AuthorizeByCodeUseCase) authorizeByCodeUseCaseProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Unlike the cookie and code flows, this use case is built per call with its own
         * fetch-and-save chain. Unlike the track-id variant, it receives no token action reporter.
         */
        private AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase() {
            return new AuthorizeByDeviceCodeUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (CheckLocationIdUseCase) checkLocationIdUseCaseProvider.get(), fetchAndSaveMasterAccountUseCase(), (GetMasterTokenByDeviceCodeRequest) getMasterTokenByDeviceCodeRequestProvider.get());
        }

        /**
         * Each performer built gets a fresh device-code use case and a fresh error mapper.
         */
        private AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer() {
            return new AuthorizeByDeviceCodePerformer(authorizeByDeviceCodeUseCase(), new PerformerErrorMapper());
        }

        /**
         * Goes through the public getAuthorizeByForwardTrackUseCase(), which also builds a new use
         * case on each call.
         */
        private AuthorizeByForwardTrackPerformer authorizeByForwardTrackPerformer() {
            return new AuthorizeByForwardTrackPerformer(getAuthorizeByForwardTrackUseCase(), new PerformerErrorMapper());
        }

        /**
         * Takes only the login controller. Unlike most performers here, it gets no
         * PerformerErrorMapper.
         */
        private AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer() {
            return new AuthorizeByRawJsonPerformer((LoginController) loginControllerProvider.get());
        }

        /**
         * The submit and commit requests are cast to ProcessBackendRequest and
         * UserInfoBackendRequest. Both come from providers built in initialize3, each on its own
         * request factory, alongside the retriever, the UI language provider and the master
         * credentials.
         */
        private AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer() {
            return new AcceptDeviceAuthorizationPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (UiLanguageProvider) bindUiLanguageProvider.get(), (ProcessBackendRequest) deviceAuthorizationSubmitRequestProvider.get(), (UserInfoBackendRequest) deviceAuthorizationCommitRequestProvider.get(), (MasterCredentialsProvider) masterCredentialsProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Uses the cached code-by-cookie request. It is built in initialize3 from the
         * GET_CODE_BY_COOKIE constant and a request factory that also takes the master
         * credentials.
         */
        private GetCodeByCookiePerformer getCodeByCookiePerformer() {
            return new GetCodeByCookiePerformer((GetCodeByCookieRequest) getCodeByCookieRequestProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Besides the retriever and the code request, it takes the accounts updater and the stored
         * properties. The updater is reached through the DelegateFactory placeholder that
         * initialize2 resolves.
         */
        private GetCodeByUidPerformer getCodeByUidPerformer() {
            return new GetCodeByUidPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (AccountsUpdater) provideAccountsUpdaterProvider.get(), (GetCodeByMasterTokenRequest) getCodeByMasterTokenRequestProvider.get(), setProperties);
        }

        /**
         * Named dropTokenPerformer. It wraps the cached client token dropping interactor, cast to
         * ClientTokenDropper.
         */
        private ClientTokenDroppingPerformer dropTokenPerformer() {
            return new ClientTokenDroppingPerformer((ClientTokenDropper) clientTokenDroppingInteractorProvider.get());
        }

        /**
         * Built per call. The child-code request is cast to MappedRequest, and the accounts
         * retriever is the shared one.
         */
        private GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase() {
            return new GetChildCodeByUidParentUseCase((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (MappedRequest) getChildCodeByUidParentRequestProvider.get(), setProperties, (com.yandex.passport.internal.core.accounts.AccountProvider) provideAccountsRetrieverProvider.get());
        }

        /**
         * Each performer gets its own child-code use case from getChildCodeByUidParentUseCase().
         */
        private GetChildCodeByUidPerformer getChildCodeByUidParentPerformer() {
            return new GetChildCodeByUidPerformer(getChildCodeByUidParentUseCase(), new PerformerErrorMapper());
        }

        /**
         * Named for a normalized-login lookup, but it constructs an AccountLookupPerformer from
         * the accounts retriever alone.
         */
        private AccountLookupPerformer getUidByNormalizedLoginPerformer() {
            return new AccountLookupPerformer((AccountProvider) provideAccountsRetrieverProvider.get());
        }

        /**
         * The track payload request comes from a cached provider built on GET_TRACK_PAYLOAD and
         * GET_TRACK_PAYLOAD_RESULT.
         */
        private TracksPayloadPerformer getTrackPayloadPerformer() {
            return new TracksPayloadPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (GetTrackPayloadRequest) getTrackPayloadRequestProvider.get(), new PerformerErrorMapper());
        }

        /**
         * The method registry's add-account performer: it authorizes by master token through the
         * fetch-and-save use case that authorizeByMasterTokenUseCaseProvider yields.
         */
        private com.yandex.passport.internal.methods.performer.AuthorizeByMasterTokenPerformer addAccountPerformer() {
            // authorizeByMasterTokenUseCaseProvider is DoubleCheck-wrapped in initialize3. Every
            // registry built therefore shares one use case, unlike the per-call fetch-and-save
            // chains above.
            return new com.yandex.passport.internal.methods.performer.AuthorizeByMasterTokenPerformer((com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase2) authorizeByMasterTokenUseCaseProvider.get(), new PerformerErrorMapper());
        }

        /**
         * Takes the retriever and the delegate-backed accounts updater. It is only called after
         * construction, when initialize2 has already set that delegate.
         */
        private CorruptMasterTokenPerformer corruptMasterTokenPerformer() {
            return new CorruptMasterTokenPerformer((AccountProvider) provideAccountsRetrieverProvider.get(), (AccountsUpdater) provideAccountsUpdaterProvider.get());
        }

        /**
         * Runs the four wiring passes in a fixed order. initialize2 reads fields set by
         * initialize, initialize3 reads both, and initialize4 reads fields from all three, so
         * reordering them would hand null providers to factories.
         */
        private PassportProcessGlobalComponentImpl(ApplicationModule applicationModuleParam,
                CoreModule coreModuleParam, NetworkModule networkModuleParam,
                AccountsModule accountsModuleParam, Context applicationContextParam,
                IReporterYandex messageParam, PassportProperties propertiesParam) {

            this.setProperties = propertiesParam;
            this.setApplicationContext = applicationContextParam;
            initialize(applicationModuleParam, coreModuleParam, networkModuleParam, accountsModuleParam, applicationContextParam, messageParam, propertiesParam);
            initialize2(applicationModuleParam, coreModuleParam, networkModuleParam, accountsModuleParam, applicationContextParam, messageParam, propertiesParam);
            initialize3(applicationModuleParam, coreModuleParam, networkModuleParam, accountsModuleParam, applicationContextParam, messageParam, propertiesParam);
            initialize4(applicationModuleParam, coreModuleParam, networkModuleParam, accountsModuleParam, applicationContextParam, messageParam, propertiesParam);
        }



        /**
         * First pass. It wraps the three builder inputs in InstanceFactory providers, then builds
         * databases, experiments, flags, reporters, the ten backend and frontend clients,
         * master-token storage, push pieces, and the two DelegateFactory placeholders for the
         * accounts cycle. Every later pass depends on fields assigned here.
         */
        private void initialize(final ApplicationModule applicationModuleParam, final CoreModule coreModuleParam, final NetworkModule networkModuleParam, final AccountsModule accountsModuleParam, final Context setApplicationContextProviderInstance, final IReporterYandex setIReporterInternalProviderInstance, final PassportProperties setPropertiesProviderInstance) {
            // InstanceFactory.create wraps an existing object, and get() returns that same object
            // every time. The three builder inputs therefore need no DoubleCheck wrapper.
            this.setApplicationContextProvider = dagger.internal.InstanceFactory.create(setApplicationContextProviderInstance);
            // Both database helpers use DatabaseProviderFactory on the same core module and
            // context, and differ only in the trailing number. Each is cached on its own, so
            // getDatabaseHelper() and getLegacyDatabaseHelper() each return one stable instance.
            this.provideDatabaseHelperProvider = DoubleCheck.provider(new DatabaseProviderFactory(coreModuleParam, setApplicationContextProvider, 2));
            this.provideLegacyDatabaseHelperProvider = DoubleCheck.provider(new DatabaseProviderFactory(coreModuleParam, setApplicationContextProvider, 6));
            this.setPropertiesProvider = dagger.internal.InstanceFactory.create(setPropertiesProviderInstance);
            // One cached OkHttp client is shared by the five backend clients, the base network
            // call use case and the image loading client. getOkHttpClient() also returns it.
            this.provideOkHttpClientProvider = DoubleCheck.provider(new NetworkModuleFactory(networkModuleParam, setPropertiesProvider, 4));
            // Two cached clock-like providers come from ClockFactory over the same module, told
            // apart by the trailing number. Config storage, badges storage and the limited init
            // report read provideTimeProvider, while most other consumers read
            // provideClockProvider.
            this.provideTimeProvider = DoubleCheck.provider(new ClockFactory(accountsModuleParam, 1));
            this.applicationDetailsProviderImplProvider = DoubleCheck.provider(new ArgsFactory(setApplicationContextProvider, setPropertiesProvider, 1));
            this.bindApplicationDetailsProvider = DoubleCheck.provider(new ImplProviderFactory(applicationModuleParam, applicationDetailsProviderImplProvider, 0));
            // Not wrapped in DoubleCheck, so each get() is answered by AccountsComponentFactory
            // itself. Config storage feeds the URL dispatcher, the five frontend clients, the
            // config use case, the location check, the authorization URL use case and the external
            // URL checker.
            this.configStorageProvider = new AccountsComponentFactory(setApplicationContextProvider, provideTimeProvider, bindApplicationDetailsProvider, 2);
            this.featureFlagResolverProvider = DoubleCheck.provider(new ServiceProvider(2));
            this.provideClockProvider = DoubleCheck.provider(new ClockFactory(accountsModuleParam, 0));
            // The experiments excluder is left without DoubleCheck and is consumed only by
            // experimentsFilterProvider on the next line.
            provideExperimentsExcluderProvider = new MiscFactory(accountsModuleParam, setApplicationContextProvider, 5);
            this.experimentsFilterProvider = new ComponentProvider(provideExperimentsExcluderProvider, 17);
            this.setIReporterInternalProvider = dagger.internal.InstanceFactory.create(setIReporterInternalProviderInstance);
            // The environment reporter wraps the caller's IReporterYandex. Its only consumer here
            // is the experiments holder reporter on the next line.
            this.environmentReporterProvider = DoubleCheck.provider(new ComponentProvider(setIReporterInternalProvider, 29));
            this.experimentHolderReporterProvider = DoubleCheck.provider(new DiaryReporterFactory(environmentReporterProvider, 3));
            // Assigned before contextUtilsProvider and uiLanguageProviderImplProvider, both of
            // which take it as an input. The URL restorer in initialize3 also reads it.
            this.localeHelperProvider = com.google.android.material.datepicker.f_2.w(setPropertiesProvider, 20);
            this.contextUtilsProvider = DoubleCheck.provider(new ArgsFactory(setApplicationContextProvider, localeHelperProvider, 0));
            // Common parameters derived from the context utilities feed the experiments holder,
            // the metrica reporter and the event reporter.
            this.commonParamsProvider = com.google.android.material.datepicker.f_2.w(contextUtilsProvider, 28);
            // The current experiments session provider is shared by the experiments holder and the
            // flag repository, so both see one session object.
            provideExperimentsCurrentSessionProvider = DoubleCheck.provider(new MiscFactory(accountsModuleParam, setApplicationContextProvider, 4));
            // Six inputs: context, clock, filter, holder reporter, common params and current
            // session. The cached holder is what getExperimentsHolder(), the fetcher, the updater
            // and the debug info utility all use.
            this.provideExperimentsHolderProvider = DoubleCheck.provider(new ServicesFactory(accountsModuleParam, setApplicationContextProvider, provideClockProvider, experimentsFilterProvider, experimentHolderReporterProvider, commonParamsProvider, provideExperimentsCurrentSessionProvider, 1));
            this.experimentsOverridesProvider = com.google.android.material.datepicker.f_2.w(setApplicationContextProvider, 18);
            // The flag repository combines the feature flag resolver, the experiments holder, the
            // overrides and the current session. Dozens of providers below take it, so it must
            // exist before any of them.
            this.flagRepositoryProvider = com.google.android.material.datepicker.f_2.q(featureFlagResolverProvider, provideExperimentsHolderProvider, experimentsOverridesProvider, provideExperimentsCurrentSessionProvider, 5);
            // Left without DoubleCheck and read only by the cached
            // provideBaseUrlDispatcherProvider on the next line, which every other consumer uses.
            this.baseUrlDispatcherImplProvider = new AccountsComponentFactory(setPropertiesProvider, configStorageProvider, flagRepositoryProvider, 9);
            this.provideBaseUrlDispatcherProvider = DoubleCheck.provider(new NetworkModuleFactory(networkModuleParam, baseUrlDispatcherImplProvider, 1));
            // The cached analytics tracker wrapper around the caller's reporter feeds the backend
            // parser, the backend reporter, the second event reporter, several trackers and two
            // result transformers.
            this.provideAnalyticsTrackerWrapperProvider = DoubleCheck.provider(new MiscFactory(accountsModuleParam, setIReporterInternalProvider, 0));
            this.metricaReporterProvider = DoubleCheck.provider(new ReporterFactory2(commonParamsProvider, setIReporterInternalProvider, 11));
            this.provideReporterProvider = DoubleCheck.provider(new MiscFactory(accountsModuleParam, metricaReporterProvider, 7));
            this.reportingFeatureProvider = com.google.android.material.datepicker.f_2.w(flagRepositoryProvider, 16);
            // This eventReporterProvider is built from the metrica chain, the common params and
            // the reporting feature. It differs from provideEventReporterProvider, which is built
            // from the analytics tracker wrapper, and most feature-gated reporters take this one.
            this.eventReporterProvider = DoubleCheck.provider(new AccountsComponentFactory(provideReporterProvider, commonParamsProvider, reportingFeatureProvider, 19));
            // Token action reporter from the event reporter and the reporting feature. Backend
            // parsing, user-info fetching, token revocation and several authorization use cases
            // take it.
            this.tokenActionReporterProvider = com.google.android.material.datepicker.f_2.p(eventReporterProvider, reportingFeatureProvider, 3);
            // The backend parser takes the tracker wrapper, the clock and the token action
            // reporter. It feeds all five backend clients and the login controller, and
            // getBackendParser() returns it.
            this.provideBackendParserProvider = DoubleCheck.provider(new ComponentFactory(networkModuleParam, provideAnalyticsTrackerWrapperProvider, provideClockProvider, tokenActionReporterProvider, 0));
            this.provideBackendReporterProvider = DoubleCheck.provider(new NetworkModuleFactory(networkModuleParam, provideAnalyticsTrackerWrapperProvider, 0));
            // Coroutine dispatchers come from ServiceProvider and are cached. The scopes and the
            // provider consumers read are both derived from this one implementation provider.
            this.coroutineDispatchersImplProvider = DoubleCheck.provider(new ServiceProvider(0));
            this.coroutineScopesImplProvider = com.google.android.material.datepicker.f_2.w(coroutineDispatchersImplProvider, 0);
            this.provideCoroutineScopesProvider = com.google.android.material.datepicker.f_2.w(coroutineScopesImplProvider, 13);
            // Nearly every use case and request below reads this dispatchers provider, so it must
            // be assigned before the first of them.
            this.provideCoroutineDispatchersProvider = com.google.android.material.datepicker.f_2.w(coroutineDispatchersImplProvider, 12);
            // Analytical identifiers take the context, the coroutine scopes and the dispatchers.
            // They feed the analytics helper, the common backend query, the announcing helper, the
            // notification helper and the experiments fetcher.
            this.provideAnalyticalIdentifiersProvider = DoubleCheck.provider(new AnalyticsFactory(accountsModuleParam, setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider, 0));
            this.provideAnalyticsHelperProvider = DoubleCheck.provider(new AnalyticsFactory(accountsModuleParam, setApplicationContextProvider, provideAnalyticalIdentifiersProvider, setPropertiesProvider, 1));
            // Master credentials derived from the properties. All backend and frontend clients,
            // revocation and linkage take them, and so does every request factory built with
            // AccountsComponentFactory.
            this.masterCredentialsProvider = com.google.android.material.datepicker.f_2.w(setPropertiesProvider, 11);
            // All five backend clients take the same eight inputs and differ only in factory class
            // and trailing number. The team variants use TeamBackendClientFactory, which also
            // takes the properties. Each client is cached on its own.
            this.provideProductionBackendClientProvider = DoubleCheck.provider(new BackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 0));
            this.provideTeamProductionBackendClientProvider = DoubleCheck.provider(new TeamBackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 0));
            this.provideTestingBackendClientProvider = DoubleCheck.provider(new BackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 6));
            this.provideTeamTestingBackendClientProvider = DoubleCheck.provider(new TeamBackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 1));
            this.provideRcBackendClientProvider = DoubleCheck.provider(new BackendClientFactory(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 2));
            // Both maps below have five entries, so one value serves as the expected size for both
            // builders.
            int mapSizeHint = 5;
            // Backend clients keyed by environment id
            MapFactory.Builder backendClientsBuilder = MapFactory.builder(mapSizeHint);
            // Keys 1 to 5 each map to one cached backend client provider. The frontend map below
            // reuses the same five keys for the matching frontend clients.
            backendClientsBuilder.put(1, provideProductionBackendClientProvider);
            backendClientsBuilder.put(2, provideTeamProductionBackendClientProvider);
            backendClientsBuilder.put(3, provideTestingBackendClientProvider);
            backendClientsBuilder.put(4, provideTeamTestingBackendClientProvider);
            backendClientsBuilder.put(5, provideRcBackendClientProvider);
            // MapFactory.build() gives a provider of an integer-keyed map whose values come from
            // each entry's provider. The chooser receives this map provider, not a ready map.
            this.mapOfIntegerAndBackendClientProvider = backendClientsBuilder.build();
            this.uiLanguageProviderImplProvider = SsoEnumMappings.createSlothFlow(setApplicationContextProvider, localeHelperProvider, 3);
            // The UI language binding wraps an implementation built from the context and the
            // locale helper, and is cached. Frontend clients, user-info fetching, several URL use
            // cases and getUiLanguageProvider() read it.
            this.bindUiLanguageProvider = DoubleCheck.provider(new ImplProviderFactory(applicationModuleParam, uiLanguageProviderImplProvider, 1));
            // The TLD resolver is cached. It feeds the five frontend clients here and the change
            // password use case in initialize4.
            this.tldResolverProvider = DoubleCheck.provider(new ServiceProvider(1));
            // Each frontend client takes eight inputs, including config storage and the properties
            // but no OkHttp client. The five differ only in BackendClientFactory's trailing
            // number, and each is cached separately.
            this.provideProductionFrontendClientProvider = DoubleCheck.provider(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 1));
            this.provideTestingFrontendClientProvider = DoubleCheck.provider(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 7));
            this.provideTeamFrontendClientProvider = DoubleCheck.provider(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 4));
            this.provideTeamTestingFrontendClientProvider = DoubleCheck.provider(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 5));
            this.provideRcFrontendClientProvider = DoubleCheck.provider(new BackendClientFactory(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, setPropertiesProvider, 3));
            // Frontend clients keyed by environment id
            MapFactory.Builder frontendClientsBuilder = MapFactory.builder(mapSizeHint);
            // Inserted in the order 1, 3, 2, 4, 5, not by key. Lookups by key are unaffected; only
            // iteration of the map follows this order.
            frontendClientsBuilder.put(1, provideProductionFrontendClientProvider);
            frontendClientsBuilder.put(3, provideTestingFrontendClientProvider);
            frontendClientsBuilder.put(2, provideTeamFrontendClientProvider);
            frontendClientsBuilder.put(4, provideTeamTestingFrontendClientProvider);
            frontendClientsBuilder.put(5, provideRcFrontendClientProvider);
            this.mapOfIntegerAndFrontendClientProvider = frontendClientsBuilder.build();
            // The client chooser receives both map providers. Account repair, login, person
            // profile, linkage, device authorization, change password, the Domik login helper,
            // getClientChooser() and getWebCaseFactory() all read it.
            this.provideBackendClientChooserProvider = DoubleCheck.provider(new NetworkFactory(networkModuleParam, mapOfIntegerAndBackendClientProvider, mapOfIntegerAndFrontendClientProvider, 0));
            // Preference storage is cached and shared by the master-token encrypter, the accounts
            // backuper, push, current-account and auto-login code, so all of them read one storage
            // object.
            this.preferenceStorageProvider = DoubleCheck.provider(new DiaryReporterFactory(setApplicationContextProvider, 17));
            this.masterTokenEncrypterProvider = DoubleCheck.provider(new ArgsFactory(setApplicationContextProvider, preferenceStorageProvider, 2));
            // This second event reporter is built from the analytics tracker wrapper.
            // getEventReporter() returns it, and account storage, SSO and sync code take it, while
            // feature-gated reporters use eventReporterProvider.
            this.provideEventReporterProvider = DoubleCheck.provider(new MiscFactory(accountsModuleParam, provideAnalyticsTrackerWrapperProvider, 3));
            this.stashReporterProvider = com.google.android.material.datepicker.f_2.p(eventReporterProvider, reportingFeatureProvider, 1);
            this.provideDataStoreProvider = com.google.android.material.datepicker.f_2.w(setApplicationContextProvider, 14);
            this.dataStoreManagerImplProvider = DoubleCheck.provider(new DiaryReporterFactory(provideDataStoreProvider, 18));
            this.provideDataStoreManagerProvider = com.google.android.material.datepicker.f_2.w(dataStoreManagerImplProvider, 15);
            // The tombstone manager sits on the DataStore manager and the application details. It
            // is cached, then wrapped again by NetworkModuleFactory as
            // provideMasterTokenTombstoneManagerProvider, which the rest of the graph reads.
            this.masterTokenTombstoneManagerImplProvider = DoubleCheck.provider(new ArgsFactory(provideDataStoreManagerProvider, bindApplicationDetailsProvider, 7));
            this.provideMasterTokenTombstoneManagerProvider = DoubleCheck.provider(new NetworkModuleFactory(networkModuleParam, masterTokenTombstoneManagerImplProvider, 3));
            // The Android account manager helper takes seven inputs, including the encrypter, the
            // stash reporter and the tombstone manager. getAndroidAccountManagerHelper() returns
            // it cast to AccountsUpdater2.
            this.provideAndroidAccountManagerHelperProvider = DoubleCheck.provider(new AccountsBillingFactory(accountsModuleParam, setApplicationContextProvider, masterTokenEncrypterProvider, provideEventReporterProvider, stashReporterProvider, preferenceStorageProvider, provideClockProvider, provideMasterTokenTombstoneManagerProvider, 0));
            this.provideBaseOkHttpUseCaseProvider = DoubleCheck.provider(new NetworkFactory(networkModuleParam, provideCoroutineDispatchersProvider, provideOkHttpClientProvider, 1));
            // The retrying network use case wraps the base one built on the previous line. Every
            // request provider below takes this retrying version, so a request never bypasses it.
            this.provideRetryingOkHttpUseCaseProvider = DoubleCheck.provider(new NetworkFactory(networkModuleParam, provideCoroutineDispatchersProvider, provideBaseOkHttpUseCaseProvider, 2));
            // This backendReporterProvider, built on eventReporterProvider, goes to every request
            // provider. provideBackendReporterProvider is different: it feeds the backend clients
            // and getBackendReporter().
            this.backendReporterProvider = DoubleCheck.provider(new ReporterFactory2(eventReporterProvider, reportingFeatureProvider, 19));
            this.requestCreatorProvider = com.google.android.material.datepicker.f_2.w(provideBaseUrlDispatcherProvider, 21);
            this.commonBackendQueryProvider = DoubleCheck.provider(new AccountsComponentFactory(provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, provideClockProvider, 10));
            // Request factories pair requestCreatorProvider with commonBackendQueryProvider. Each
            // numbered requestFactoryProvider field is passed to exactly one request provider in
            // this wiring, and they differ only in factory class and trailing number.
            this.requestFactoryProvider = new ReporterFactory2(requestCreatorProvider, commonBackendQueryProvider, 2);
            // The revoke request takes RequestDefaults.requestUrls and
            // RequestDefaults.requestHeaders as plain constants, not providers. Its result feeds
            // revokeMasterTokenUseCaseProvider.
            this.revokeMasterTokenRequestProvider = DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, backendReporterProvider, RequestDefaults.requestUrls, RequestDefaults.requestHeaders, requestFactoryProvider, 8));
            this.tryGetMasterCredentialsByAccountProvider = DoubleCheck.provider(new MiddlewareFactory(provideCoroutineDispatchersProvider, masterCredentialsProvider, provideAndroidAccountManagerHelperProvider, 19));
            // The revoke use case is reached by the authenticator through its wrapper, by the
            // accounts updater, by master-token rotation and by
            // getRevokeQuarantineMasterTokenUseCase(), all through this one cached instance.
            this.revokeMasterTokenUseCaseProvider = DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider, revokeMasterTokenRequestProvider, tryGetMasterCredentialsByAccountProvider, masterCredentialsProvider, tokenActionReporterProvider, 27));
            this.revokeMasterTokenWrapperProvider = com.google.android.material.datepicker.f_2.o(revokeMasterTokenUseCaseProvider, 29);
            // The authenticator takes the revoke wrapper and the database helper.
            // getAuthenticator() returns it cast to AuthStateManager.
            this.authenticatorProvider = DoubleCheck.provider(new AccountsComponentFactory(setApplicationContextProvider, revokeMasterTokenWrapperProvider, provideDatabaseHelperProvider, 4));
            announcementReporterProvider = DoubleCheck.provider(new ReporterFactory2(eventReporterProvider, reportingFeatureProvider, 16));
            this.announcingHelperProvider = com.google.android.material.datepicker.f_2.q(setApplicationContextProvider, provideClockProvider, announcementReporterProvider, provideAnalyticalIdentifiersProvider, 4);
            // The sync helper is cached and feeds only the accounts backuper in this pass.
            // getSyncHelper() returns it.
            this.provideSyncHelperProvider = DoubleCheck.provider(new SyncComponentsFactory(accountsModuleParam, setApplicationContextProvider, provideClockProvider, 1));
            // Delegate resolved later to break the dependency cycle
            this.accountsChangesAnnouncerProvider = new dagger.internal.DelegateFactory();
            // The backuper receives the announcer placeholder, not a real announcer. The real
            // announcer built in initialize2 takes this backuper in turn, which is the cycle the
            // placeholder breaks. A get() that reaches the placeholder before setDelegate runs
            // throws IllegalStateException.
            this.accountsBackuperProvider = DoubleCheck.provider(new RequestUseCaseFactory(provideAndroidAccountManagerHelperProvider, provideDatabaseHelperProvider, provideSyncHelperProvider, accountsChangesAnnouncerProvider, preferenceStorageProvider, provideEventReporterProvider, 0));
            this.providePermissionManagerProvider = DoubleCheck.provider(new MiscFactory(accountsModuleParam, setApplicationContextProvider, 6));
            this.requestFactoryProvider2 = new ArgsFactory(requestCreatorProvider, commonBackendQueryProvider, 29);
            this.pushSubscribeRequestProvider = com.google.android.material.datepicker.f_2.q(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider2, 20);
            this.requestFactoryProvider3 = new ReporterFactory2(requestCreatorProvider, commonBackendQueryProvider, 0);
            this.pushUnsubscribeRequestProvider = com.google.android.material.datepicker.f_2.q(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider3, 21);
            // The GCM subscriptions DAO sits on the main database helper. The push subscriber, the
            // push subscription manager and the client-side push code share it.
            this.provideGcmSubscriptionsDaoProvider = DoubleCheck.provider(new DatabaseProviderFactory(coreModuleParam, provideDatabaseHelperProvider, 5));
            this.pushSubscriptionTimeDispatcherProvider = DoubleCheck.provider(new ReporterFactory2(provideClockProvider, flagRepositoryProvider, 10));
            this.hashEncoderProvider = DoubleCheck.provider(HashEncoderFactory.INSTANCE);
            this.pushReporterProvider = DoubleCheck.provider(new ReporterFactory2(eventReporterProvider, reportingFeatureProvider, 28));
            // The push subscriber combines the subscribe and unsubscribe requests, the DAO, the
            // time dispatcher, the hash encoder, preference storage and the push reporter. The
            // push subscription manager, notification helper and logout use case take it.
            this.pushSubscriberProvider = DoubleCheck.provider(new AccountSynchronizerFactory(pushSubscribeRequestProvider, pushUnsubscribeRequestProvider, provideGcmSubscriptionsDaoProvider, pushSubscriptionTimeDispatcherProvider, hashEncoderProvider, preferenceStorageProvider, pushReporterProvider, 2));
            // Delegate resolved later to break the dependency cycle
            this.provideAccountsUpdaterProvider = new dagger.internal.DelegateFactory();
            // The repairer takes the updater placeholder. The real updater depends on it
            // indirectly: the updater needs the announcer, which needs the push scheduler, the
            // push subscription manager and the accounts retriever, and the retriever is built on
            // immediateAccountsRetrieverProvider, which takes this repairer.
            this.corruptedAccountRepairerProvider = com.google.android.material.datepicker.f_2.q(provideAccountsUpdaterProvider, provideBackendClientChooserProvider, provideLegacyDatabaseHelperProvider, provideEventReporterProvider, 3);
            // The immediate retriever reads accounts from the account manager and the database,
            // with the backuper and the repairer. provideAccountsRetrieverProvider in initialize2
            // wraps it with bootstrap logic.
            this.immediateAccountsRetrieverProvider = DoubleCheck.provider(new RequestUseCaseFactory(provideAndroidAccountManagerHelperProvider, provideDatabaseHelperProvider, accountsBackuperProvider, corruptedAccountRepairerProvider, provideEventReporterProvider, provideClockProvider, 1));
            this.ssoApplicationsResolverProvider = com.google.android.material.datepicker.f_2.p(setApplicationContextProvider, provideEventReporterProvider, 16);
            // The SSO disabler combines the properties and the flag repository. The SSO sync
            // helper, announcer and bootstrap helpers take it.
            this.ssoDisablerProvider = com.google.android.material.datepicker.f_2.p(setPropertiesProvider, flagRepositoryProvider, 17);
            this.ssoContentProviderClientProvider = DoubleCheck.provider(new AccountsComponentFactory(setApplicationContextProvider, provideEventReporterProvider, ssoApplicationsResolverProvider, 25));
            // The accounts saver takes the updater placeholder and the immediate retriever. It is
            // cached, so every login and fetch-and-save path writes through one saver.
            this.accountsSaverProvider = DoubleCheck.provider(new AccountsComponentFactory(provideAccountsUpdaterProvider, immediateAccountsRetrieverProvider, provideEventReporterProvider, 3));
            // The remover uses the same placeholder and retriever as the saver.
            // removeAccountPerformer() and the SSO sync helper receive this instance.
            this.accountsRemoverProvider = com.google.android.material.datepicker.f_2.q(setApplicationContextProvider, immediateAccountsRetrieverProvider, provideAccountsUpdaterProvider, provideEventReporterProvider, 2);
        }

        /**
         * Second pass. It completes the SSO, push and announcing chain, resolves both
         * DelegateFactory placeholders, then wires user info, token rotation, linkage, sync,
         * login, experiments, config, person profile, diary and upgrade-status providers. Every
         * field it reads was set by initialize or earlier in this method.
         */
        private void initialize2(ApplicationModule applicationModuleParam, CoreModule coreModuleParam, NetworkModule networkModuleParam, AccountsModule accountsModuleParam, Context contextParam, IReporterYandex reporterParam, PassportProperties propertiesParam) {
            this.accountLastActionHelperProvider = DoubleCheck.provider(new ArgsFactory(this.provideDatabaseHelperProvider, this.provideClockProvider, 6));
            // The SSO sync helper takes eight inputs: saver, remover, immediate retriever,
            // last-action helper, content provider client, disabler, event reporter and token
            // action reporter.
            this.ssoAccountsSyncHelperProvider = DoubleCheck.provider(new AnalyticsHelperFactory(this.accountsSaverProvider, this.accountsRemoverProvider, this.immediateAccountsRetrieverProvider, this.accountLastActionHelperProvider, this.ssoContentProviderClientProvider, this.ssoDisablerProvider, this.provideEventReporterProvider, this.tokenActionReporterProvider, 3));
            this.ssoAnnouncerProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.setApplicationContextProvider, this.ssoApplicationsResolverProvider, this.ssoDisablerProvider, this.provideEventReporterProvider, this.ssoContentProviderClientProvider, this.ssoAccountsSyncHelperProvider, 15));
            this.ssoBootstrapHelperProvider = DoubleCheck.provider(new AccountsComponentFactory(this.ssoApplicationsResolverProvider, this.ssoAnnouncerProvider, this.ssoAccountsSyncHelperProvider, 24));
            this.bootstrapHelperProvider = com.google.android.material.datepicker.f_2.q(this.setApplicationContextProvider, this.preferenceStorageProvider, this.ssoBootstrapHelperProvider, this.ssoDisablerProvider, 7);
            // The accounts retriever that most consumers read is built here from the immediate
            // retriever plus the bootstrap helper. A few providers still take the immediate one
            // directly, such as the linkage candidate finder, auto-login and the passport init
            // reporter.
            this.provideAccountsRetrieverProvider = DoubleCheck.provider(new SyncComponentsFactory(accountsModuleParam, this.immediateAccountsRetrieverProvider, this.bootstrapHelperProvider, 0));
            this.pushAvailabilityDetectorProvider = com.google.android.material.datepicker.f_2.w(this.setApplicationContextProvider, 27);
            // The push subscription manager takes eight inputs and is the first consumer of the
            // new accounts retriever. getPushSubscriptionManager() returns it.
            this.greatAgainPushSubscriptionManagerProvider = DoubleCheck.provider(new AnalyticsHelperFactory(this.setPropertiesProvider, this.pushSubscriberProvider, this.provideAccountsRetrieverProvider, this.provideGcmSubscriptionsDaoProvider, this.hashEncoderProvider, this.pushAvailabilityDetectorProvider, this.pushReporterProvider, this.provideDatabaseHelperProvider, 2));
            this.passportPushRegistrationUseCaseProvider = DoubleCheck.provider(new AccountsComponentFactory(this.provideCoroutineDispatchersProvider, this.preferenceStorageProvider, this.greatAgainPushSubscriptionManagerProvider, 18));
            this.subscriptionEnqueuePerformerProvider = com.google.android.material.datepicker.f_2.q(this.setApplicationContextProvider, this.provideCoroutineScopesProvider, this.provideCoroutineDispatchersProvider, this.passportPushRegistrationUseCaseProvider, 24);
            // The push subscription scheduler combines the context, the properties, the permission
            // manager, the flags and the enqueue performer. The announcer, the client token use
            // cases, logout and the internal provider helper take it.
            this.pushSubscriptionSchedulerProvider = DoubleCheck.provider(new DependencyFactory(this.setApplicationContextProvider, this.setPropertiesProvider, this.providePermissionManagerProvider, this.flagRepositoryProvider, this.subscriptionEnqueuePerformerProvider, 18));
            this.accountsChangesSelfAnnouncerProvider = com.google.android.material.datepicker.f_2.w(this.setApplicationContextProvider, 9);
            // The real announcer takes the announcing helper, the backuper, the push scheduler,
            // the self announcer, the SSO announcer and the last-action helper. Because the
            // backuper holds the placeholder, this local must be installed through setDelegate on
            // the next line.
            Provider accountsChangesAnnouncer = DoubleCheck.provider(new RequestUseCaseFactory(this.announcingHelperProvider, this.accountsBackuperProvider, this.pushSubscriptionSchedulerProvider, this.accountsChangesSelfAnnouncerProvider, this.ssoAnnouncerProvider, this.accountLastActionHelperProvider, 2));
            // The delegate providers close dependency cycles; each may be set only once.
            DelegateFactory.setDelegate(this.accountsChangesAnnouncerProvider, accountsChangesAnnouncer);
            // The updater is built with accountsChangesAnnouncerProvider, the placeholder that was
            // just resolved, not the local. Both lead to the same cached announcer.
            Provider accountsUpdater = DoubleCheck.provider(new ServicesFactory(accountsModuleParam, this.provideAndroidAccountManagerHelperProvider, this.accountsChangesAnnouncerProvider, this.provideEventReporterProvider, this.revokeMasterTokenUseCaseProvider, this.stashReporterProvider, this.tokenActionReporterProvider, 0));
            // After this line the updater placeholder forwards every get() to the cached updater.
            // The saver, remover, repairer and all later consumers then reach a real object.
            DelegateFactory.setDelegate(this.provideAccountsUpdaterProvider, accountsUpdater);
            this.responseTransformerProvider = new ComponentProvider(this.provideClockProvider, 24);
            this.requestFactoryProvider4 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 28);
            // The first of three identical constructions from the dispatchers and the tombstone
            // manager. Each lands in its own field and goes to one master-token request: user info
            // here, complete status later in this pass, and send-auth-to-track in initialize3.
            this.usingMasterTokenRequestUseCaseProvider = SsoEnumMappings.createSlothFlow(this.provideCoroutineDispatchersProvider, this.provideMasterTokenTombstoneManagerProvider, 19);
            // The user-info request takes a response transformer, the
            // RequestUrls.userInfoDescriptor constant and the master-token use case.
            // getAllUserInfoUseCaseProvider is its only consumer.
            this.getUserInfoRequestProvider = DoubleCheck.provider(new AccountSynchronizerFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.responseTransformerProvider, RequestUrls.userInfoDescriptor, this.requestFactoryProvider4, this.usingMasterTokenRequestUseCaseProvider, 1));
            this.requestFactoryProvider5 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 20);
            // This client-or-master-token request is shared by the master-token rotation path and
            // getClientTokenUseCaseProvider, which initialize3 builds from this field.
            this.getClientOrMasterTokenByMasterTokenRequestProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, RequestUrls.clientOrMasterTokenDescriptor, RequestUrls.clientOrMasterTokenResultDescriptor, this.requestFactoryProvider5, 5));
            this.getMasterTokenByMasterTokenUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(this.provideCoroutineDispatchersProvider, this.setPropertiesProvider, this.getClientOrMasterTokenByMasterTokenRequestProvider, 15));
            this.masterTokenRotationReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 26));
            // Quarantine storage is not wrapped in DoubleCheck, so each get() reaches the factory.
            // quarantineMasterTokenStorage() separately builds a RotationHelper from the same
            // context and reporter.
            this.quarantineMasterTokenStorageProvider = new QuarantineStorageFactory(this.setApplicationContextProvider, this.masterTokenRotationReporterProvider, 6);
            // Rotation combines exchanging a master token for another, revoking the old one, its
            // reporter, the quarantine storage and the master credentials.
            // getAllUserInfoUseCaseProvider takes it on the next line.
            this.masterTokenRotationUseCaseProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.getMasterTokenByMasterTokenUseCaseProvider, this.revokeMasterTokenUseCaseProvider, this.masterTokenRotationReporterProvider, this.quarantineMasterTokenStorageProvider, this.masterCredentialsProvider, 14));
            // The user-info use case takes the rotation use case, so fetching user info can reach
            // rotation. The modern account refresher and both fetch-master-account paths read it.
            this.getAllUserInfoUseCaseProvider = DoubleCheck.provider(new DependencyFactory(this.provideCoroutineDispatchersProvider, this.getUserInfoRequestProvider, this.provideAccountsRetrieverProvider, this.flagRepositoryProvider, this.masterTokenRotationUseCaseProvider, 26));
            // The modern refresher takes the updater, the clock, the user-info use case, the
            // database helper and the UI language. The account synchronizer takes it.
            this.provideModernAccountRefresherProvider = DoubleCheck.provider(new UtilsFactory(accountsModuleParam, this.provideAccountsUpdaterProvider, this.provideClockProvider, this.getAllUserInfoUseCaseProvider, this.provideDatabaseHelperProvider, this.bindUiLanguageProvider, 1));
            this.linkageUpdaterProvider = com.google.android.material.datepicker.f_2.w(this.provideAccountsUpdaterProvider, 10);
            this.requestFactoryProvider6 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 10);
            this.checkLinkageRequestProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, RequestUrls.checkLinkageDescriptor, RequestUrls.checkLinkageResultDescriptor, this.requestFactoryProvider6, 4));
            // The linkage refresher uses the linkage updater, the cached linkage check request and
            // the master credentials. getLinkageStatePerformer() reads the same check request.
            this.linkageRefresherProvider = DoubleCheck.provider(new AccountsComponentFactory(this.linkageUpdaterProvider, this.checkLinkageRequestProvider, this.masterCredentialsProvider, 6));
            this.syncReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 5);
            // The synchronizer takes seven inputs, including both refreshers and the repairer. The
            // sync adapter, person profile helper and avatar use case receive this cached
            // instance.
            this.accountSynchronizerProvider = DoubleCheck.provider(new AccountSynchronizerFactory(this.setApplicationContextProvider, this.provideAndroidAccountManagerHelperProvider, this.provideModernAccountRefresherProvider, this.corruptedAccountRepairerProvider, this.linkageRefresherProvider, this.provideAccountsRetrieverProvider, this.syncReporterProvider, 0));
            this.syncAdapterProvider = DoubleCheck.provider(new ArgsFactory(this.setApplicationContextProvider, this.accountSynchronizerProvider, 4));
            // Processing an authorization result is not wrapped in DoubleCheck. Only the password
            // use case a few lines down takes it.
            this.processAuthorizationResultUseCaseProvider = new BouncerModelProvider(this.provideCoroutineDispatchersProvider, this.accountsSaverProvider, this.provideDatabaseHelperProvider, this.tokenActionReporterProvider, 8);
            this.authorizationReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 17));
            this.resultTransformerProvider = new ComponentProvider(this.authorizationReporterProvider, 22);
            this.requestFactoryProvider7 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 8);
            // The password request and use case are not wrapped in DoubleCheck. The login
            // controller takes the use case provider and gets whatever each get() yields.
            this.authorizeByPasswordRequestProvider = new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.resultTransformerProvider, this.requestFactoryProvider7, this.authorizationReporterProvider, 3);
            this.authorizeByPasswordUseCaseProvider = new BouncerModelProvider(this.provideCoroutineDispatchersProvider, this.processAuthorizationResultUseCaseProvider, this.authorizeByPasswordRequestProvider, this.setPropertiesProvider, 13);
            // Same five inputs as fetchMasterAccountUseCase(). The login controller and
            // fetchAndSaveMasterAccountUseCaseProvider consume this provider form.
            this.fetchMasterAccountUseCaseProvider = new DependencyFactory(this.provideCoroutineDispatchersProvider, this.getAllUserInfoUseCaseProvider, this.tokenActionReporterProvider, this.provideDatabaseHelperProvider, this.bindUiLanguageProvider, 25);
            this.requestFactoryProvider8 = new ReporterFactory2(this.requestCreatorProvider, this.commonBackendQueryProvider, 6);
            this.suggestedLanguageRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.requestFactoryProvider8, 22);
            this.suggestedLanguageReporterProvider = com.google.android.material.datepicker.f_2.p(this.eventReporterProvider, this.reportingFeatureProvider, 2);
            // The suggested-language use case is cached and shared by the login controller,
            // registration, authorization and SMS request use cases, and
            // getSuggestedLanguageUseCase().
            this.suggestedLanguageUseCaseProvider = DoubleCheck.provider(new BouncerModelProvider(this.provideCoroutineDispatchersProvider, this.bindUiLanguageProvider, this.suggestedLanguageRequestProvider, this.suggestedLanguageReporterProvider, 11));
            // Not wrapped in DoubleCheck. authorizeByMasterTokenUseCaseProvider in initialize3 is
            // built with MiddlewareFactory from the same kind of inputs but a different trailing
            // number, and is cached.
            this.fetchAndSaveMasterAccountUseCaseProvider = new MiddlewareFactory(this.provideCoroutineDispatchersProvider, this.fetchMasterAccountUseCaseProvider, this.accountsSaverProvider, 14);
            // The login controller takes ten inputs: chooser, saver, properties, database helper,
            // token action reporter, parser, password use case, fetch use case, suggested-language
            // use case and fetch-and-save use case.
            this.loginControllerProvider = DoubleCheck.provider(new AccountsDependencyFactory(this.provideBackendClientChooserProvider, this.accountsSaverProvider, this.setPropertiesProvider, this.provideDatabaseHelperProvider, this.tokenActionReporterProvider, this.provideBackendParserProvider, this.authorizeByPasswordUseCaseProvider, this.fetchMasterAccountUseCaseProvider, this.suggestedLanguageUseCaseProvider, this.fetchAndSaveMasterAccountUseCaseProvider, 0));
            this.loadAccountsUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(this.provideCoroutineDispatchersProvider, this.provideAccountsRetrieverProvider, this.setPropertiesProvider, 16));
            this.provideImageLoadingClientProvider = DoubleCheck.provider(new NetworkModuleFactory(networkModuleParam, this.provideOkHttpClientProvider, 2));
            this.accountTrackerProvider = SsoEnumMappings.createSlothFlow(this.provideAndroidAccountManagerHelperProvider, this.provideEventReporterProvider, 20);
            this.authSdkProviderHelperProvider = com.google.android.material.datepicker.f_2.w(this.provideAccountsRetrieverProvider, 6);
            this.smsRetrieverHelperProvider = com.google.android.material.datepicker.f_2.p(this.setApplicationContextProvider, this.preferenceStorageProvider, 15);
            this.requestFactoryProvider9 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 24);
            this.getPush2faCodeRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.requestFactoryProvider9, 18);
            // The notification helper takes ten inputs, including the push subscriber, the
            // push-2FA code request and the flags. The internal provider helper receives it, and
            // getNotificationHelper() returns it.
            this.notificationHelperProvider = DoubleCheck.provider(new AccountsDependencyFactory(this.setApplicationContextProvider, this.provideAccountsRetrieverProvider, this.provideEventReporterProvider, this.pushReporterProvider, this.provideAnalyticalIdentifiersProvider, this.bindApplicationDetailsProvider, this.pushSubscriberProvider, this.getPush2faCodeRequestProvider, this.provideCoroutineScopesProvider, this.flagRepositoryProvider, 2));
            this.requestFactoryProvider10 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 16);
            this.experimentsRequestProvider = DoubleCheck.provider(new DependencyFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, RequestUrls.experimentsDescriptor, this.requestFactoryProvider10, 5));
            this.experimentReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 23));
            this.experimentsParserProvider = new ComponentProvider(this.experimentReporterProvider, 19);
            // The experiments fetcher takes the request, the holder, the parser, its reporter and
            // the analytical identifiers. getExperimentsFetcher() returns the cached instance.
            this.experimentsFetcherProvider = DoubleCheck.provider(new DependencyFactory(this.experimentsRequestProvider, this.provideExperimentsHolderProvider, this.experimentsParserProvider, this.experimentReporterProvider, this.provideAnalyticalIdentifiersProvider, 2));
            this.updateEnqueuePerformerProvider = new AccountsComponentFactory(this.setApplicationContextProvider, this.provideCoroutineScopesProvider, this.provideCoroutineDispatchersProvider, 7);
            this.experimentsUpdaterProvider = com.google.android.material.datepicker.f_2.q(this.provideExperimentsHolderProvider, this.provideClockProvider, this.providePermissionManagerProvider, this.updateEnqueuePerformerProvider, 6);
            this.domikStatefulReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 3);
            // The debug info utility is cached and also read by every Sloth-based nested component
            // as its debug information source.
            this.provideDebugInfoUtilProvider = DoubleCheck.provider(new UtilsFactory(accountsModuleParam, this.setApplicationContextProvider, this.provideAnalyticsHelperProvider, this.provideAndroidAccountManagerHelperProvider, this.provideAccountsRetrieverProvider, this.provideExperimentsHolderProvider, 0));
            // The current account manager reads preference storage, the accounts retriever and the
            // properties. Current-account analytics, logout, switching, the bouncer actors and
            // several performers share it.
            this.currentAccountManagerProvider = DoubleCheck.provider(new AccountsComponentFactory(this.preferenceStorageProvider, this.provideAccountsRetrieverProvider, this.setPropertiesProvider, 0));
            this.currentAccountAnalyticsHelperProvider = DoubleCheck.provider(new AnalyticsHelperFactory(this.setApplicationContextProvider, this.preferenceStorageProvider, this.currentAccountManagerProvider, this.provideDatabaseHelperProvider, this.provideEventReporterProvider, this.setPropertiesProvider, this.provideLegacyDatabaseHelperProvider, this.provideClockProvider, 0));
            this.requestFactoryProvider11 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 9);
            // The x-token authorization request is not wrapped in DoubleCheck. The person profile
            // helper and the authorization URL use case receive this provider.
            this.authorizeByXTokenRequestProvider = new ServiceFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.requestFactoryProvider11, 10);
            this.userInfoReporterProvider = com.google.android.material.datepicker.f_2.p(this.eventReporterProvider, this.reportingFeatureProvider, 4);
            this.getAuthorizationUrlReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 24));
            // The person profile helper takes ten inputs. Cast to AuthUrlProvider, it also drives
            // QR auth, showing the auth code, and the authorization URL use case.
            this.personProfileHelperProvider = DoubleCheck.provider(new AccountsDependencyFactory(this.provideAccountsRetrieverProvider, this.provideBackendClientChooserProvider, this.accountSynchronizerProvider, this.preferenceStorageProvider, this.provideClockProvider, this.contextUtilsProvider, this.authorizeByXTokenRequestProvider, this.userInfoReporterProvider, this.getAuthorizationUrlReporterProvider, this.authorizationReporterProvider, 1));
            this.ssoContentProviderHelperProvider = DoubleCheck.provider(new AccountsComponentFactory(this.ssoApplicationsResolverProvider, this.ssoAccountsSyncHelperProvider, this.tokenActionReporterProvider, 26));
            this.appBindReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 1);
            this.socialBrowserReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 4);
            this.authByTrackReporterProvider = com.google.android.material.datepicker.f_2.w(this.provideAnalyticsTrackerWrapperProvider, 2);
            this.requestFactoryProvider12 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 22);
            this.getConfigRequestProvider = DoubleCheck.provider(new DependencyFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, RequestUrls.configDescriptor, this.requestFactoryProvider12, 9));
            this.configReporterProvider = DoubleCheck.provider(new DiaryReporterFactory(this.eventReporterProvider, 2));
            // The config use case takes config storage, the config request, its reporter and the
            // properties. getUpdateConfigUseCase() returns it cast to ClearPreferencesUseCase.
            this.getConfigUseCaseProvider = DoubleCheck.provider(new DependencyFactory(this.provideCoroutineDispatchersProvider, this.configStorageProvider, this.getConfigRequestProvider, this.configReporterProvider, this.setPropertiesProvider, 0));
            // The location check combines the config use case and config storage. The cookie,
            // code, track-id, device-code and forward-track authorizations all call it.
            this.checkLocationIdUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(this.provideCoroutineDispatchersProvider, this.getConfigUseCaseProvider, this.configStorageProvider, 13));
            this.resultTransformerProvider2 = new ComponentProvider(this.provideAnalyticsTrackerWrapperProvider, 26);
            this.requestFactoryProvider13 = new AccountsComponentFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, this.masterCredentialsProvider, 13);
            // The cookie request takes the masterTokenByCookieDescriptor constant and a request
            // factory that also takes the master credentials.
            this.getMasterTokenByCookieRequestProvider = DoubleCheck.provider(new RequestUseCaseFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, TokenRequestDefaults.masterTokenByCookieDescriptor, this.resultTransformerProvider2, this.requestFactoryProvider13, 10));
            // The cookie authorization use case uses fetchAndSaveMasterAccountUseCaseProvider, the
            // uncached provider form, not the per-call helper method.
            this.authByCookieUseCaseProvider = DoubleCheck.provider(new AuthorizeUseCaseFactory(this.provideCoroutineDispatchersProvider, this.checkLocationIdUseCaseProvider, this.fetchAndSaveMasterAccountUseCaseProvider, this.getMasterTokenByCookieRequestProvider, this.tokenActionReporterProvider, 0));
            this.socialReporterProvider = com.google.android.material.datepicker.f_2.p(this.eventReporterProvider, this.reportingFeatureProvider, 0);
            // The client token dropping interactor combines both database helpers, the event
            // reporter, the push scheduler and the retriever. QR auth, the scope URL use case,
            // logout and the internal provider helper take it.
            this.clientTokenDroppingInteractorProvider = DoubleCheck.provider(new DependencyFactory(this.provideDatabaseHelperProvider, this.provideLegacyDatabaseHelperProvider, this.provideEventReporterProvider, this.pushSubscriptionSchedulerProvider, this.provideAccountsRetrieverProvider, 1));
            this.linkageCandidateFinderProvider = DoubleCheck.provider(new ArgsFactory(this.immediateAccountsRetrieverProvider, this.provideClockProvider, 3));
            this.linkagePerformerProvider = DoubleCheck.provider(new AccountsComponentFactory(this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, 5));
            this.authorizationInTrackHelperProvider = DoubleCheck.provider(new AccountsComponentFactory(this.setApplicationContextProvider, this.provideBackendClientChooserProvider, this.provideAccountsRetrieverProvider, 8));
            // The internal provider helper takes fourteen providers plus the
            // PushTokenDefaults.tokenRequestParam constant. It is the first argument of every
            // PerformerRegistry built by getMethodPerformDispatcher().
            this.internalProviderHelperProvider = DoubleCheck.provider(new InternalProviderFactory(this.preferenceStorageProvider, this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, this.provideEventReporterProvider, this.clientTokenDroppingInteractorProvider, this.notificationHelperProvider, this.pushSubscriptionSchedulerProvider, this.linkageCandidateFinderProvider, this.linkagePerformerProvider, this.provideDebugInfoUtilProvider, this.personProfileHelperProvider, this.authorizationInTrackHelperProvider, this.experimentsOverridesProvider, PushTokenDefaults.tokenRequestParam, 0));
            this.providePassportDatabaseProvider = DoubleCheck.provider(new DatabaseProviderFactory(coreModuleParam, this.setApplicationContextProvider, 7));
            this.provideDiaryMethodDaoProvider = DoubleCheck.provider(new DatabaseProviderFactory(coreModuleParam, this.providePassportDatabaseProvider, 3));
            this.diaryReporterProvider = DoubleCheck.provider(new DiaryReporterFactory(this.eventReporterProvider, 0));
            this.diaryEntityRecorderProvider = DoubleCheck.provider(new AccountsComponentFactory(this.provideCoroutineDispatchersProvider, this.provideDiaryMethodDaoProvider, this.diaryReporterProvider, 20));
            this.diaryArgumentsRecorderProvider = DoubleCheck.provider(new ReporterFactory2(this.provideClockProvider, this.diaryEntityRecorderProvider, 12));
            // The diary recorder is built from the flags, the clock, the entity recorder, the
            // argument recorder and the dispatchers. Every registry receives it, and
            // getDiaryRecorder() returns it.
            this.diaryRecorderProvider = DoubleCheck.provider(new DependencyFactory(this.flagRepositoryProvider, this.provideClockProvider, this.diaryEntityRecorderProvider, this.diaryArgumentsRecorderProvider, this.provideCoroutineDispatchersProvider, 19));
            this.requestFactoryProvider14 = new ArgsFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 11);
            this.usingMasterTokenRequestUseCaseProvider2 = SsoEnumMappings.createSlothFlow(this.provideCoroutineDispatchersProvider, this.provideMasterTokenTombstoneManagerProvider, 19);
            // The complete-status request takes the second master-token use case. The upgrade
            // status use case and the upgrade URL use case both read it.
            this.completeStatusRequestProvider = DoubleCheck.provider(new DependencyFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, this.requestFactoryProvider14, this.usingMasterTokenRequestUseCaseProvider2, 4));
            this.upgradeStatusStashUpdaterProvider = SsoEnumMappings.createSlothFlow(this.provideAccountsUpdaterProvider, this.provideClockProvider, 9);
            // The upgrade reporter is the last assignment of this pass, and initialize3 copies it
            // into a local at its start.
            this.accountUpgradeReporterProvider = DoubleCheck.provider(new ReporterFactory2(this.eventReporterProvider, this.reportingFeatureProvider, 15));
        }


        /**
         * Third pass, written with locals. Each field is copied into a local just before use. It
         * wires upgrade status, challenge, client token, logout, device authorization, the code
         * and token requests, avatar, diary upload, badges, auto-login, link auth, cookies, Sloth
         * URLs and dependencies, and the Sloth command performers.
         */
        private void initialize3(ApplicationModule applicationModule, CoreModule coreModule,
                NetworkModule networkModule, AccountsModule accountsModule, Context context,
                IReporterYandex reporter, PassportProperties properties) {
            // These locals are snapshots of fields set in earlier passes. A copy taken before its
            // field was assigned would hold null, so every copy must follow the assignment it
            // reads.
            Provider provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            Provider completeStatusRequestProvider = this.completeStatusRequestProvider;
            Provider contextUtilsProvider = this.contextUtilsProvider;
            Provider upgradeStatusStashUpdaterProvider = this.upgradeStatusStashUpdaterProvider;
            Provider accountUpgradeReporterProvider = this.accountUpgradeReporterProvider;
            // The trailing integer is passed through unchanged. RequestUseCaseFactory is
            // constructed here with 22, later with 24, 6 and 11, for different bindings. When
            // copying a line, keep the number that goes with the binding rather than the one from
            // a neighbouring call.
            getUpgradeStatusUseCaseProvider = dagger.internal.DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider,
                    provideAccountsRetrieverProvider, completeStatusRequestProvider, contextUtilsProvider,
                    upgradeStatusStashUpdaterProvider, accountUpgradeReporterProvider, 22));
            Provider requestCreatorProvider = this.requestCreatorProvider;
            Provider commonBackendQueryProvider = this.commonBackendQueryProvider;
            // The assignment inside the cast stores the same ArgsFactory in the
            // requestFactoryProvider15 field and in the local. The local is what the next request
            // provider receives.
            ArgsFactory requestFactory15 = (ArgsFactory) (requestFactoryProvider15 = new ArgsFactory(requestCreatorProvider,
                    commonBackendQueryProvider, 21));
            Provider provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider = this.backendReporterProvider;
            // The code-by-master-token request takes requestFactory15. getCodeByUidPerformer()
            // casts this provider's result to GetCodeByMasterTokenRequest.
            getCodeByMasterTokenRequestProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(provideCoroutineDispatchersProvider1,
                    provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactory15, 16));
            Provider requestCreatorProvider1 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            // Same cast-and-assign form as requestFactory15. The field and the local hold one
            // ArgsFactory, which goes into the challenge request below.
            ArgsFactory requestFactory16 = (ArgsFactory) (requestFactoryProvider16 = new ArgsFactory(requestCreatorProvider1,
                    commonBackendQueryProvider1, 18));
            Provider provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider1 = this.backendReporterProvider;
            // This request provider is stored without CachedProvider.provider, unlike most siblings. It
            // is read back from the field at the next use, so this line must stay above the
            // getChallengeUseCaseProvider block.
            this.getChallengeRequestProvider = new ServiceFactory(provideCoroutineDispatchersProvider2,
                    provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, requestFactory16, 15);
            // Finding a master account uses the dispatchers and the accounts retriever. The
            // challenge use case and the logout model both receive this provider.
            this.findMasterAccountUseCaseProvider = SsoEnumMappings.createSlothFlow(provideCoroutineDispatchersProvider2,
                    this.provideAccountsRetrieverProvider, 14);
            Provider provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            // The client token DAO is stored in its field and in a local at once. The local goes
            // straight into the client token use case two statements later.
            Provider clientTokenDao = provideClientTokenDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProviderFactory(coreModule,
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
            // The client token use case takes ten inputs. The challenge use case gets it through
            // this local; auto-login, the bouncer client-token actor, getTokenPerformer() and the
            // Domik phonish upgrade read the field.
            Provider clientTokenUseCase = this.getClientTokenUseCaseProvider = dagger.internal.DoubleCheck.provider(new AccountsDependencyFactory(provideCoroutineDispatchersProvider3,
                    setPropertiesProvider, clientTokenDao, provideLegacyDatabaseHelperProvider, provideAccountsUpdaterProvider,
                    provideEventReporterProvider, getClientOrMasterTokenByMasterTokenRequestProvider,
                    provideDatabaseHelperProvider1, pushSubscriptionSchedulerProvider, tokenActionReporterProvider, 3));
            Provider provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            Provider getChallengeRequestProvider = this.getChallengeRequestProvider;
            Provider provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            Provider findMasterAccountUseCaseProvider = this.findMasterAccountUseCaseProvider;
            Provider bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // The challenge use case takes the uncached challenge request, the URL dispatcher, the
            // master-account finder, the client token use case and the application details.
            // Logout, current-account switching and the challenge helper call it.
            getChallengeUseCaseProvider = dagger.internal.DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider4,
                    getChallengeRequestProvider, provideBaseUrlDispatcherProvider, findMasterAccountUseCaseProvider,
                    clientTokenUseCase, bindApplicationDetailsProvider, 24));
            // Disabling auto-login needs only the dispatchers and preference storage. Logout is
            // its only consumer in this wiring.
            this.disableAutoLoginUseCaseProvider = SsoEnumMappings.createSlothFlow(this.provideCoroutineDispatchersProvider,
                    this.preferenceStorageProvider, 13);
            Provider provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            Provider clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            Provider currentAccountManagerProvider = this.currentAccountManagerProvider;
            Provider pushSubscriberProvider = this.pushSubscriberProvider;
            Provider pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            Provider provideEventReporterProvider1 = this.provideEventReporterProvider;
            Provider disableAutoLoginUseCaseProvider = this.disableAutoLoginUseCaseProvider;
            // The logout use case takes eight inputs, ending with the disable-auto-login provider
            // assigned just above, so that assignment must stay first.
            logoutUseCaseProvider = dagger.internal.DoubleCheck.provider(new AnalyticsHelperFactory(provideCoroutineDispatchersProvider5,
                    provideAccountsRetrieverProvider1, clientTokenDroppingInteractorProvider,
                    currentAccountManagerProvider, pushSubscriberProvider, pushSubscriptionSchedulerProvider1,
                    provideEventReporterProvider1, disableAutoLoginUseCaseProvider, 6));
            Provider provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            Provider currentAccountManagerProvider1 = this.currentAccountManagerProvider;
            Provider provideEventReporterProvider2 = this.provideEventReporterProvider;
            // Switching the current account needs the dispatchers, the retriever, the current
            // account manager and the event reporter. setCurrentAccountPerformer(), the bouncer
            // middleware and the change-current model share it.
            setCurrentAccountUseCaseProvider = dagger.internal.DoubleCheck.provider(new BouncerModelProvider(provideCoroutineDispatchersProvider6,
                    provideAccountsRetrieverProvider2, currentAccountManagerProvider1, provideEventReporterProvider2, 9));
            Provider requestCreatorProvider2 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            this.requestFactoryProvider17 = new ReporterFactory2(requestCreatorProvider2, commonBackendQueryProvider2, 3);
            // The third identical master-token use case construction, read by the
            // send-auth-to-track request below.
            this.usingMasterTokenRequestUseCaseProvider3 = SsoEnumMappings.createSlothFlow(this.provideCoroutineDispatchersProvider,
                    provideMasterTokenTombstoneManagerProvider, 19);
            Provider provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider2 = this.backendReporterProvider;
            Provider requestFactoryProvider17 = this.requestFactoryProvider17;
            Provider usingMasterTokenRequestUseCaseProvider3 = this.usingMasterTokenRequestUseCaseProvider3;
            this.sendAuthToTrackRequestProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider7,
                    provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, requestFactoryProvider17,
                    usingMasterTokenRequestUseCaseProvider3, 12));
            Provider provideAnalyticsTrackerWrapperProvider = this.provideAnalyticsTrackerWrapperProvider;
            // The third result transformer built from the analytics tracker wrapper. Only the
            // device-code request takes it.
            this.resultTransformerProvider3 = new ComponentProvider(provideAnalyticsTrackerWrapperProvider,
                    23);
            Provider requestCreatorProvider3 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider = this.masterCredentialsProvider;
            // Request factories built with AccountsComponentFactory also take the master
            // credentials, unlike the two-input ArgsFactory and ReporterFactory2 ones.
            // Swapping one kind for the other changes the constructor's input count.
            this.requestFactoryProvider18 = new AccountsComponentFactory(requestCreatorProvider3,
                    commonBackendQueryProvider3, masterCredentialsProvider, 12);
            Provider provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider3 = this.backendReporterProvider;
            // A plain constant typed ServiceProvider, passed into the request factory call as an
            // ordinary argument.
            ServiceProvider deviceCodeResponse = RequestProviders.GET_DEVICE_CODE;
            Provider resultTransformerProvider3 = this.resultTransformerProvider3;
            Provider requestFactoryProvider18 = this.requestFactoryProvider18;
            this.getDeviceCodeRequestProvider = dagger.internal.DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider8,
                    provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, deviceCodeResponse, resultTransformerProvider3,
                    requestFactoryProvider18, 6));
            Provider eventReporterProvider = this.eventReporterProvider;
            Provider reportingFeatureProvider = this.reportingFeatureProvider;
            this.sendAuthToTrackReporterProvider = dagger.internal.DoubleCheck.provider(new ReporterFactory2(eventReporterProvider, reportingFeatureProvider,
                    29));
            Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            Provider sendAuthToTrackRequestProvider = this.sendAuthToTrackRequestProvider;
            Provider getDeviceCodeRequestProvider = this.getDeviceCodeRequestProvider;
            Provider sendAuthToTrackReporterProvider = this.sendAuthToTrackReporterProvider;
            // The device authorization helper combines the chooser, the retriever, the
            // send-auth-to-track request, the device-code request and the send-auth reporter.
            // getDeviceCodePerformer() and sendAuthToTrackPerformer() share it.
            deviceAuthorizationHelperProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideBackendClientChooserProvider,
                    provideAccountsRetrieverProvider3, sendAuthToTrackRequestProvider, getDeviceCodeRequestProvider,
                    sendAuthToTrackReporterProvider, 3));
            Provider requestCreatorProvider4 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider1 = this.masterCredentialsProvider;
            // Another master-credentials request factory, consumed by the code-by-cookie request
            // below.
            this.requestFactoryProvider19 = new AccountsComponentFactory(requestCreatorProvider4,
                    commonBackendQueryProvider4, masterCredentialsProvider1, 11);
            Provider provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider4 = this.backendReporterProvider;
            ServiceProvider codeByCookieResponse = RequestProviders.GET_CODE_BY_COOKIE;
            Provider requestFactoryProvider19 = this.requestFactoryProvider19;
            getCodeByCookieRequestProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, codeByCookieResponse, requestFactoryProvider19, 8));
            Provider requestCreatorProvider5 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider2 = this.masterCredentialsProvider;
            this.requestFactoryProvider20 = new AccountsComponentFactory(requestCreatorProvider5,
                    commonBackendQueryProvider5, masterCredentialsProvider2, 14);
            Provider provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider5 = this.backendReporterProvider;
            // The device-code token request takes two constants, one as the request descriptor and
            // one as the result descriptor, in the same slots as the by-code request below.
            ServiceProvider masterTokenByDeviceCode = TokenRequestProviders.MASTER_TOKEN_BY_DEVICE_CODE;
            ServiceProvider masterTokenByDeviceCodeResult = TokenRequestProviders.MASTER_TOKEN_BY_DEVICE_CODE_RESULT;
            Provider requestFactoryProvider20 = this.requestFactoryProvider20;
            getMasterTokenByDeviceCodeRequestProvider = dagger.internal.DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider10,
                    provideRetryingOkHttpUseCaseProvider5, backendReporterProvider5, masterTokenByDeviceCode,
                    masterTokenByDeviceCodeResult, requestFactoryProvider20, 11));
            Provider requestCreatorProvider6 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            this.requestFactoryProvider21 = new ReporterFactory2(requestCreatorProvider6, commonBackendQueryProvider6, 9);
            Provider provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider6 = this.backendReporterProvider;
            ServiceProvider masterTokenByCode = TokenRequestProviders.MASTER_TOKEN_BY_CODE;
            ServiceProvider masterTokenByCodeResult = TokenRequestProviders.MASTER_TOKEN_BY_CODE_RESULT;
            Provider requestFactoryProvider21 = this.requestFactoryProvider21;
            // The by-code request takes the MASTER_TOKEN_BY_CODE and MASTER_TOKEN_BY_CODE_RESULT
            // constants with requestFactoryProvider21, a two-input ReporterFactory2.
            this.getMasterTokenByCodeRequestProvider = dagger.internal.DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider6, backendReporterProvider6, masterTokenByCode, masterTokenByCodeResult,
                    requestFactoryProvider21, 9));
            Provider provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            Provider checkLocationIdUseCaseProvider = this.checkLocationIdUseCaseProvider;
            Provider fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            Provider getMasterTokenByCodeRequestProvider = this.getMasterTokenByCodeRequestProvider;
            Provider masterCredentialsProvider3 = this.masterCredentialsProvider;
            // The authorize-by-code use case also takes the master credentials, unlike the cookie
            // and track-id use cases.
            authorizeByCodeUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.usecase.authorize.AuthorizeProviderFactory(provideCoroutineDispatchersProvider12,
                    checkLocationIdUseCaseProvider, fetchAndSaveMasterAccountUseCaseProvider,
                    getMasterTokenByCodeRequestProvider, masterCredentialsProvider3, 1));
            Provider requestCreatorProvider7 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            this.requestFactoryProvider22 = new ReporterFactory2(requestCreatorProvider7, commonBackendQueryProvider7, 7);
            Provider provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider7 = this.backendReporterProvider;
            Provider requestFactoryProvider22 = this.requestFactoryProvider22;
            // Not wrapped in CachedProvider.provider. The avatar use case below reads this field as its
            // third input.
            this.updateAvatarRequestProvider = new ServiceFactory(provideCoroutineDispatchersProvider13,
                    provideRetryingOkHttpUseCaseProvider7, backendReporterProvider7, requestFactoryProvider22, 23);
            Provider setApplicationContextProvider = this.setApplicationContextProvider;
            Provider provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            Provider updateAvatarRequestProvider = this.updateAvatarRequestProvider;
            Provider provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            Provider accountSynchronizerProvider = this.accountSynchronizerProvider;
            // The avatar use case reads the context, the dispatchers, the uncached avatar request,
            // the retriever and the account synchronizer. updateAvatarPerformer() wraps the cached
            // instance.
            updateAvatarUseCaseProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(setApplicationContextProvider,
                    provideCoroutineDispatchersProvider14, updateAvatarRequestProvider,
                    provideAccountsRetrieverProvider4, accountSynchronizerProvider, 29));
            Provider providePassportDatabaseProvider = this.providePassportDatabaseProvider;
            // The same DatabaseProviderFactory class as the client token DAO, on a different database
            // provider and with another trailing number. The local goes straight into the DAO
            // wrapper on the next line.
            Provider diaryUploadDao = provideDiaryUploadDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProviderFactory(coreModule,
                    providePassportDatabaseProvider, 4));
            Provider provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            // The DAO wrapper takes the diary upload DAO local and the dispatchers.
            this.diaryUploadDaoWrapperProvider = dagger.internal.DoubleCheck.provider(new ReporterFactory2(diaryUploadDao, provideCoroutineDispatchersProvider15, 13));
            Provider provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            Provider flagRepositoryProvider = this.flagRepositoryProvider;
            Provider diaryUploadDaoWrapperProvider = this.diaryUploadDaoWrapperProvider;
            Provider provideClockProvider = this.provideClockProvider;
            Provider diaryReporterProvider = this.diaryReporterProvider;
            // The diary upload use case is cached. uploadDiaryPerformer() and
            // getDiaryUploadUseCase() return the same DiaryUploader.
            diaryUploadUseCaseProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider16,
                    flagRepositoryProvider, diaryUploadDaoWrapperProvider, provideClockProvider, diaryReporterProvider,
                    20));
            Provider requestCreatorProvider8 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            requestFactoryProvider23 = new ArgsFactory(requestCreatorProvider8,
                    commonBackendQueryProvider8, 14);
            // f_2.q receives the same dispatcher, retrying OkHttp and backend reporter trio as the
            // ServiceFactory request providers, plus the request factory built on the line
            // before. It is read from the field here, so this pair of assignments must stay in
            // this order.
            deviceAuthorizationSubmitRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider23,
                    13);
            Provider requestCreatorProvider9 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            // The commit request follows the same pattern as the submit request above: its factory
            // is assigned to the field first, then read back from the field.
            requestFactoryProvider24 = new ArgsFactory(requestCreatorProvider9,
                    commonBackendQueryProvider9, 13);
            deviceAuthorizationCommitRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider24,
                    12);
            Provider provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            Provider fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            Provider accountsSaverProvider = this.accountsSaverProvider;
            // The master-token authorization takes fetchMasterAccountUseCaseProvider and the
            // saver. It is cached, so addAccountPerformer() in every registry shares it.
            authorizeByMasterTokenUseCaseProvider = dagger.internal.DoubleCheck.provider(new MiddlewareFactory(provideCoroutineDispatchersProvider17,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider, 12));
            Provider requestCreatorProvider10 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            this.requestFactoryProvider25 = new ArgsFactory(requestCreatorProvider10,
                    commonBackendQueryProvider10, 19);
            Provider provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider8 = this.backendReporterProvider;
            // Child-code requests use the GET_CHILD_CODE_BY_UID_PARENT constant.
            // getChildCodeByUidParentUseCase() casts this provider's result to MappedRequest.
            ServiceProvider childCodeResponse = RequestProviders.GET_CHILD_CODE_BY_UID_PARENT;
            Provider requestFactoryProvider25 = this.requestFactoryProvider25;
            getChildCodeByUidParentRequestProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider18,
                    provideRetryingOkHttpUseCaseProvider8, backendReporterProvider8, childCodeResponse, requestFactoryProvider25, 7));
            Provider eventReporterProvider1 = this.eventReporterProvider;
            Provider reportingFeatureProvider1 = this.reportingFeatureProvider;
            this.autoLoginReporterProvider = dagger.internal.DoubleCheck.provider(new ReporterFactory2(eventReporterProvider1, reportingFeatureProvider1, 18));
            Provider eventReporterProvider2 = this.eventReporterProvider;
            // The badges reporter is cached and shared by badges storage, the config sync, the
            // bouncer account-selection middlewares and the roundabout slab.
            this.badgesReporterProvider = dagger.internal.DoubleCheck.provider(new DiaryReporterFactory(eventReporterProvider2,
                    1));
            Provider setApplicationContextProvider1 = this.setApplicationContextProvider;
            Provider provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            Provider provideTimeProvider = this.provideTimeProvider;
            Provider badgesReporterProvider = this.badgesReporterProvider;
            // Badges storage is not wrapped in CachedProvider.provider. It feeds
            // getAllowedBadgesUseCaseProvider directly below, so that line must follow this one.
            this.badgesStorageProvider = new ServiceFactory(setApplicationContextProvider1,
                    provideCoroutineDispatchersProvider19, provideTimeProvider, badgesReporterProvider, 0);
            Provider provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            Provider setApplicationContextProvider2 = this.setApplicationContextProvider;
            Provider badgesStorageProvider = this.badgesStorageProvider;
            // The allowed-badges use case is not wrapped in DoubleCheck. Auto-login and the
            // bouncer's load-accounts middleware both read it.
            this.getAllowedBadgesUseCaseProvider = new AccountsComponentFactory(provideCoroutineDispatchersProvider20,
                    setApplicationContextProvider2, badgesStorageProvider, 1);
            Provider provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            this.getBadgesForAccountUseCaseProvider = new ComponentProvider(provideCoroutineDispatchersProvider21,
                    7);
            Provider provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            Provider preferenceStorageProvider = this.preferenceStorageProvider;
            Provider setPropertiesProvider1 = this.setPropertiesProvider;
            Provider autoLoginReporterProvider = this.autoLoginReporterProvider;
            Provider provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            Provider getAllowedBadgesUseCaseProvider = this.getAllowedBadgesUseCaseProvider;
            Provider getBadgesForAccountUseCaseProvider = this.getBadgesForAccountUseCaseProvider;
            Provider getClientTokenUseCaseProvider = this.getClientTokenUseCaseProvider;
            // The auto-login use case takes eight inputs. It takes
            // this.immediateAccountsRetrieverProvider, not the bootstrap-wrapped retriever, unlike
            // most account consumers.
            autoLoginUseCaseProvider = dagger.internal.DoubleCheck.provider(new AnalyticsHelperFactory(provideCoroutineDispatchersProvider22,
                    preferenceStorageProvider, setPropertiesProvider1, autoLoginReporterProvider,
                    this.immediateAccountsRetrieverProvider, getAllowedBadgesUseCaseProvider,
                    getBadgesForAccountUseCaseProvider, getClientTokenUseCaseProvider, 1));
            Provider requestCreatorProvider11 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            this.requestFactoryProvider26 = new ArgsFactory(requestCreatorProvider11,
                    commonBackendQueryProvider11, 27);
            Provider provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider9 = this.backendReporterProvider;
            ServiceProvider trackPayload = RequestProviders.GET_TRACK_PAYLOAD;
            ServiceProvider trackPayloadResult = RequestProviders.GET_TRACK_PAYLOAD_RESULT;
            Provider requestFactoryProvider26 = this.requestFactoryProvider26;
            getTrackPayloadRequestProvider = dagger.internal.DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider23,
                    provideRetryingOkHttpUseCaseProvider9, backendReporterProvider9, trackPayload, trackPayloadResult,
                    requestFactoryProvider26, 7));
            Provider requestCreatorProvider12 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider12 = this.commonBackendQueryProvider;
            requestFactoryProvider27 = new ArgsFactory(requestCreatorProvider12,
                    commonBackendQueryProvider12, 25);
            // The QR link request is built from requestFactory27 and read back through its field.
            // getQrLinkPerformer() casts the result to ValidatePhonishRequest.
            getQrLinkRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider27,
                    19);
            Provider eventReporterProvider3 = this.eventReporterProvider;
            Provider reportingFeatureProvider2 = this.reportingFeatureProvider;
            // The link-auth reporter is cached and shared by the QR link, auth-by-QR-link and
            // track-from-magic performers.
            linkAuthReporterProvider = dagger.internal.DoubleCheck.provider(new ReporterFactory2(eventReporterProvider3, reportingFeatureProvider2, 25));
            Provider requestCreatorProvider13 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider13 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider4 = this.masterCredentialsProvider;
            this.requestFactoryProvider28 = new AccountsComponentFactory(requestCreatorProvider13,
                    commonBackendQueryProvider13, masterCredentialsProvider4, 16);
            Provider provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider10 = this.backendReporterProvider;
            ServiceProvider masterTokenByTrackId = TokenRequestProviders.MASTER_TOKEN_BY_TRACK_ID;
            Provider requestFactoryProvider28 = this.requestFactoryProvider28;
            // The track-id token request takes the MASTER_TOKEN_BY_TRACK_ID constant and a
            // master-credentials request factory. Each fresh authorizeByTrackIdUseCase() reads
            // this cached request.
            getMasterTokenByTrackIdRequestProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider10, backendReporterProvider10, masterTokenByTrackId, requestFactoryProvider28, 16));
            Provider requestCreatorProvider14 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider14 = this.commonBackendQueryProvider;
            this.requestFactoryProvider29 = new ArgsFactory(requestCreatorProvider14,
                    commonBackendQueryProvider14, 26);
            Provider provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider11 = this.backendReporterProvider;
            ServiceProvider trackFromMagic = RequestProviders.GET_TRACK_FROM_MAGIC;
            Provider requestFactoryProvider29 = this.requestFactoryProvider29;
            // The track-from-magic request pairs GET_TRACK_FROM_MAGIC with requestFactory29.
            // trackFromMagicPerformer() reads it.
            getTrackFromMagicRequestProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider25,
                    provideRetryingOkHttpUseCaseProvider11, backendReporterProvider11, trackFromMagic, requestFactoryProvider29, 10));
            Provider requestCreatorProvider15 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider15 = this.commonBackendQueryProvider;
            requestFactoryProvider30 = new ArgsFactory(requestCreatorProvider15,
                    commonBackendQueryProvider15, 23);
            // The cookie-by-token request. updateAuthCookiePerformer() casts its result to
            // GetChildCodeByUidParentRequest.
            getCookieByTokenRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider30,
                    17);
            Provider providePassportDatabaseProvider1 = this.providePassportDatabaseProvider;
            // The auth cookie DAO sits on the passport database. Its local goes into the DAO
            // wrapper on the next statement.
            Provider authCookieDao = provideAuthCookieDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProviderFactory(coreModule,
                    providePassportDatabaseProvider1, 0));
            Provider provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            // The DAO wrapper uses PerformerFactory with the core module, the DAO and the
            // dispatchers. Two performers share this cached wrapper.
            provideAuthCookieDaoWrapperProvider = dagger.internal.DoubleCheck.provider(new PerformerFactory(coreModule, authCookieDao,
                    provideCoroutineDispatchersProvider26, 0));
            Provider requestCreatorProvider16 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider16 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider5 = this.masterCredentialsProvider;
            this.requestFactoryProvider31 = new AccountsComponentFactory(requestCreatorProvider16,
                    commonBackendQueryProvider16, masterCredentialsProvider5, 17);
            Provider provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider12 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider12 = this.backendReporterProvider;
            ForwardByTrackFactory masterTokenForwardByTrack = TokenRequestProviders.MASTER_TOKEN_FORWARD_BY_TRACK;
            Provider requestFactoryProvider31 = this.requestFactoryProvider31;
            // MASTER_TOKEN_FORWARD_BY_TRACK has type ForwardByTrackFactory rather than
            // ServiceProvider. It still takes the same constant slot as the other single-constant
            // token requests.
            getMasterTokenForwardByTrackRequestProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider27,
                    provideRetryingOkHttpUseCaseProvider12, backendReporterProvider12, masterTokenForwardByTrack,
                    requestFactoryProvider31, 17));
            Provider authByCookieUseCaseProvider = this.authByCookieUseCaseProvider;
            // The Sloth auth delegate is built only from the cookie authorization use case.
            this.slothAuthDelegateImplProvider = dagger.internal.DoubleCheck.provider(new DiaryReporterFactory(authByCookieUseCaseProvider,
                    6));
            Provider provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            Provider provideBaseUrlDispatcherProvider1 = this.provideBaseUrlDispatcherProvider;
            Provider authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            Provider authorizationReporterProvider = this.authorizationReporterProvider;
            Provider configStorageProvider = this.configStorageProvider;
            Provider setPropertiesProvider2 = this.setPropertiesProvider;
            // The authorization URL use case takes seven inputs. The Sloth URL provider, the scope
            // and user-menu URL use cases, the challenge helper, the delete-forever flows and the
            // web card view model read it.
            this.getAuthorizationUrlUseCaseProvider = dagger.internal.DoubleCheck.provider(new AccountSynchronizerFactory(provideCoroutineDispatchersProvider28,
                    this.personProfileHelperProvider, provideBaseUrlDispatcherProvider1,
                    authorizeByXTokenRequestProvider, authorizationReporterProvider, configStorageProvider,
                    setPropertiesProvider2, 7));
            Provider setApplicationContextProvider3 = this.setApplicationContextProvider;
            Provider provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            Provider localeHelperProvider = this.localeHelperProvider;
            Provider bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            // The URL restorer is not wrapped in DoubleCheck. QR auth and showing the auth code
            // each get their own result from it.
            this.urlRestorerProvider = new ServiceFactory(setApplicationContextProvider3,
                    provideAnalyticsHelperProvider, localeHelperProvider, bindApplicationDetailsProvider1, 9);
            Provider provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            Provider urlRestorerProvider = this.urlRestorerProvider;
            Provider personProfileHelperProvider = this.personProfileHelperProvider;
            Provider clientTokenDroppingInteractorProvider1 = this.clientTokenDroppingInteractorProvider;
            this.authQrUseCaseProvider = dagger.internal.DoubleCheck.provider(new BouncerModelProvider(provideCoroutineDispatchersProvider29, urlRestorerProvider,
                    personProfileHelperProvider, clientTokenDroppingInteractorProvider1, 5));
            Provider provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            Provider authQrUseCaseProvider = this.authQrUseCaseProvider;
            // Wraps the QR auth use case with SwitchingProvider. The same class wraps the
            // show-auth-code and user-menu URL use cases below, each with its own trailing number.
            this.retryingProvider = new SwitchingProvider(provideCoroutineDispatchersProvider30,
                    authQrUseCaseProvider, 10);
            Provider provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            Provider urlRestorerProvider1 = this.urlRestorerProvider;
            Provider personProfileHelperProvider1 = this.personProfileHelperProvider;
            this.showAuthCodeUseCaseProvider = dagger.internal.DoubleCheck.provider(new MiddlewareFactory(provideCoroutineDispatchersProvider31,
                    urlRestorerProvider1, personProfileHelperProvider1, 17));
            Provider provideCoroutineDispatchersProvider32 = this.provideCoroutineDispatchersProvider;
            Provider showAuthCodeUseCaseProvider = this.showAuthCodeUseCaseProvider;
            this.retryingProvider2 = new SwitchingProvider(provideCoroutineDispatchersProvider32,
                    showAuthCodeUseCaseProvider, 17);
            Provider provideCoroutineDispatchersProvider33 = this.provideCoroutineDispatchersProvider;
            Provider getAuthorizationUrlUseCaseProvider = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider = this.bindUiLanguageProvider;
            Provider provideBaseUrlDispatcherProvider2 = this.provideBaseUrlDispatcherProvider;
            Provider clientTokenDroppingInteractorProvider2 = this.clientTokenDroppingInteractorProvider;
            // The scope URL use case combines the authorization URL use case, the UI language, the
            // URL dispatcher and client token dropping.
            this.scopeUrlUseCaseProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider33,
                    getAuthorizationUrlUseCaseProvider, bindUiLanguageProvider, provideBaseUrlDispatcherProvider2,
                    clientTokenDroppingInteractorProvider2, 28));
            Provider provideCoroutineDispatchersProvider34 = this.provideCoroutineDispatchersProvider;
            Provider currentAccountManagerProvider2 = this.currentAccountManagerProvider;
            Provider getAuthorizationUrlUseCaseProvider1 = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            this.userMenuUrlUseCaseProvider = dagger.internal.DoubleCheck.provider(new BouncerModelProvider(provideCoroutineDispatchersProvider34,
                    currentAccountManagerProvider2, getAuthorizationUrlUseCaseProvider1, bindUiLanguageProvider1, 12));
            Provider provideCoroutineDispatchersProvider35 = this.provideCoroutineDispatchersProvider;
            Provider userMenuUrlUseCaseProvider = this.userMenuUrlUseCaseProvider;
            this.retryingProvider3 = new SwitchingProvider(provideCoroutineDispatchersProvider35,
                    userMenuUrlUseCaseProvider, 18);
            Provider getAuthorizationUrlUseCaseProvider2 = this.getAuthorizationUrlUseCaseProvider;
            Provider retryingProvider = this.retryingProvider;
            Provider retryingProvider2 = this.retryingProvider2;
            Provider scopeUrlUseCaseProvider = this.scopeUrlUseCaseProvider;
            Provider retryingProvider3 = this.retryingProvider3;
            // The Sloth URL provider combines the authorization URL use case, the three
            // SwitchingProvider wrappers and the scope URL use case.
            this.slothUrlProviderImplProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(getAuthorizationUrlUseCaseProvider2,
                    retryingProvider, retryingProvider2, scopeUrlUseCaseProvider, retryingProvider3, 21));
            Provider provideBaseUrlDispatcherProvider3 = this.provideBaseUrlDispatcherProvider;
            this.slothBaseUrlProviderImplProvider = dagger.internal.DoubleCheck.provider(new DiaryReporterFactory(provideBaseUrlDispatcherProvider3,
                    7));
            Provider setApplicationContextProvider4 = this.setApplicationContextProvider;
            Provider setPropertiesProvider3 = this.setPropertiesProvider;
            // EULA support is not wrapped in DoubleCheck. It feeds the Sloth dependencies, the
            // custom EULA strings performer, and the web URL checker of every challenge and
            // bouncer web view.
            this.slothEulaSupportProvider = new QuarantineStorageFactory(setApplicationContextProvider4,
                    setPropertiesProvider3, 7);
            // The report delegate reads provideReporterProvider, the metrica-based reporter,
            // together with the reporting feature.
            this.slothReportDelegateImplProvider = com.google.android.material.datepicker.f_2.p(provideReporterProvider,
                    this.reportingFeatureProvider, 9);
            Provider provideAnalyticsHelperProvider1 = this.provideAnalyticsHelperProvider;
            Provider bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            Provider setPropertiesProvider4 = this.setPropertiesProvider;
            this.slothWebParamsProviderImplProvider = dagger.internal.DoubleCheck.provider(new AccountsComponentFactory(provideAnalyticsHelperProvider1,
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
            // The Sloth dependencies factory takes eleven providers and no trailing number.
            // getSlothDependenciesFactory() and the bouncer's Sloth session factory use it.
            slothDependenciesFactoryProvider = dagger.internal.DoubleCheck.provider(new SlothDependenciesFactoryFactory(setApplicationContextProvider5,
                    provideCoroutineDispatchersProvider36, slothAuthDelegateImplProvider, slothUrlProviderImplProvider,
                    slothBaseUrlProviderImplProvider, slothEulaSupportProvider, flagRepositoryProvider1,
                    slothReportDelegateImplProvider, bindUiLanguageProvider2, slothWebParamsProviderImplProvider,
                    slothExternalUrlCheckerImplProvider));
            Provider slothEulaSupportProvider1 = this.slothEulaSupportProvider;
            this.getCustomEulaStringsCommandPerformerProvider = new DiaryReporterFactory(slothEulaSupportProvider1,
                    9);
            Provider setPropertiesProvider5 = this.setPropertiesProvider;
            // The two-factor OTP provider is stored in its field and a local. The local feeds the
            // OTP command performer.
            Provider twoFactorOtp = provideTwoFactorOtpProvider = dagger.internal.DoubleCheck.provider(new MiscFactory(accountsModule,
                    setPropertiesProvider5, 8));
            this.getOtpCommandPerformerProvider = new DiaryReporterFactory(twoFactorOtp, 10);
            Provider setApplicationContextProvider6 = this.setApplicationContextProvider;
            this.getPhoneRegionCodeCommandPerformerProvider = new DiaryReporterFactory(setApplicationContextProvider6,
                    11);
            Provider setApplicationContextProvider7 = this.setApplicationContextProvider;
            Provider smsRetrieverHelperProvider = this.smsRetrieverHelperProvider;
            Provider domikStatefulReporterProvider = this.domikStatefulReporterProvider;
            Provider provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            this.getSmsCommandPerformerProvider = new ServiceFactory(setApplicationContextProvider7,
                    smsRetrieverHelperProvider, domikStatefulReporterProvider, provideCoroutineScopesProvider, 25);
            Provider setApplicationContextProvider8 = this.setApplicationContextProvider;
            this.debugOnlyGetSmsVerificationHashPerformerProvider = new DiaryReporterFactory(setApplicationContextProvider8,
                    8);
            Provider setPropertiesProvider6 = this.setPropertiesProvider;
            this.getXTokenClientIdCommandPerformerProvider = new DiaryReporterFactory(setPropertiesProvider6,
                    12);
            Provider eventReporterProvider4 = this.eventReporterProvider;
            Provider reportingFeatureProvider3 = this.reportingFeatureProvider;
            // The credential manager reporter is stored in its field and a local. The local goes
            // into the credential manager interface below.
            Provider credentialManagerReporter = credentialManagerReporterProvider = dagger.internal.DoubleCheck.provider(new ReporterFactory2(eventReporterProvider4,
                    reportingFeatureProvider3, 22));
            Provider setApplicationContextProvider9 = this.setApplicationContextProvider;
            // This one cached credential manager interface feeds both the request and the save
            // login credentials performers. getCredentialManagerInterface() returns it.
            Provider smartLockInterface = this.provideSmartLockInterfaceProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(networkModule,
                    credentialManagerReporter, setApplicationContextProvider9, 3));
            this.requestLoginCredentialsCommandPerformerProvider = new DiaryReporterFactory(smartLockInterface,
                    13);
            Provider setPropertiesProvider7 = this.setPropertiesProvider;
            Provider provideAnalyticsHelperProvider2 = this.provideAnalyticsHelperProvider;
            this.requestMagicLinkParamsCommandPerformerProvider = new QuarantineStorageFactory(setPropertiesProvider7,
                    provideAnalyticsHelperProvider2, 10);
            Provider experimentsOverridesProvider = this.experimentsOverridesProvider;
            Provider flagRepositoryProvider2 = this.flagRepositoryProvider;
            this.savedExperimentsProvider = new ArgsFactory(experimentsOverridesProvider,
                    flagRepositoryProvider2, 5);
            Provider savedExperimentsProvider = this.savedExperimentsProvider;
            this.requestSavedExperimentsCommandPerformerProvider = new DiaryReporterFactory(savedExperimentsProvider,
                    14);
            Provider provideSmartLockInterfaceProvider = this.provideSmartLockInterfaceProvider;
            this.saveLoginCredentialsCommandPerformerProvider = new DiaryReporterFactory(provideSmartLockInterfaceProvider,
                    15);
            Provider setApplicationContextProvider10 = this.setApplicationContextProvider;
            // The WebAuthN client is cached. getWebAuthN() and the three WebAuthN performers share
            // it.
            this.provideWebAuthNClientProvider = dagger.internal.DoubleCheck.provider(new NetworkModuleFactory(networkModule,
                    setApplicationContextProvider10, 5));
            Provider eventReporterProvider5 = this.eventReporterProvider;
            // The local and the field hold the same cached reporter. The auth performer receives
            // the local and the register performer receives the field, so both get one instance.
            Provider webAuthNReporter = this.webAuthNReporterProvider = dagger.internal.DoubleCheck.provider(new DiaryReporterFactory(eventReporterProvider5,
                    5));
            Provider provideWebAuthNClientProvider = this.provideWebAuthNClientProvider;
            this.webAuthNAuthPerformerProvider = new QuarantineStorageFactory(provideWebAuthNClientProvider,
                    webAuthNReporter, 11);
            Provider provideWebAuthNClientProvider1 = this.provideWebAuthNClientProvider;
            Provider webAuthNReporterProvider = this.webAuthNReporterProvider;
            this.webAuthNRegisterPerformerProvider = new QuarantineStorageFactory(provideWebAuthNClientProvider1,
                    webAuthNReporterProvider, 12);
            Provider provideWebAuthNClientProvider2 = this.provideWebAuthNClientProvider;
            Provider setPropertiesProvider8 = this.setPropertiesProvider;
            Provider webAuthNReporterProvider1 = this.webAuthNReporterProvider;
            this.webAuthNAvailabilityPerformerProvider = new AccountsComponentFactory(provideWebAuthNClientProvider2,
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
            // The primary perform binder collects thirteen command performer providers. Both the
            // standalone configuration below and the bouncer configuration in initialize4 are
            // built from it.
            primarySlothPerformBinderProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.sloth.performers.SwitchingProvider(getCustomEulaStringsCommandPerformerProvider,
                    getOtpCommandPerformerProvider, getPhoneRegionCodeCommandPerformerProvider,
                    getSmsCommandPerformerProvider, debugOnlyGetSmsVerificationHashPerformerProvider,
                    getXTokenClientIdCommandPerformerProvider, requestLoginCredentialsCommandPerformerProvider,
                    requestMagicLinkParamsCommandPerformerProvider, requestSavedExperimentsCommandPerformerProvider,
                    saveLoginCredentialsCommandPerformerProvider, webAuthNAuthPerformerProvider,
                    webAuthNRegisterPerformerProvider, webAuthNAvailabilityPerformerProvider, 0));
            slothStandalonePerformConfigurationProvider = com.google.android.material.datepicker.f_2.o(primarySlothPerformBinderProvider,
                    19);
            // The web card event sender is the last assignment of this pass. initialize4 copies it
            // at its start for the change-password and popup-size performers.
            webCardEventSenderProvider = dagger.internal.DoubleCheck.provider(WebCardEventSenderFactory.INSTANCE);
        }


        // Wires sloth performers, reporters, backend requests and the phone/SMS use cases.
        private void initialize4(ApplicationModule commonModule, CoreModule coreModule,
                NetworkModule networkModule, AccountsModule accountsModule, Context appContext,
                IReporterYandex yandexMetricaSDK, PassportProperties properties) {
            Provider provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider bindUiLanguageProvider = this.bindUiLanguageProvider;
            Provider tldResolverProvider = this.tldResolverProvider;
            Provider personProfileHelperProvider = this.personProfileHelperProvider;
            // The change password use case combines the retriever, the chooser, the UI language,
            // the TLD resolver and the person profile helper. The begin-change-password command
            // performer below is its only consumer.
            Provider changePasswordUseCase = changePasswordUseCaseProvider = DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider,
                    provideAccountsRetrieverProvider, provideBackendClientChooserProvider, bindUiLanguageProvider,
                    tldResolverProvider, personProfileHelperProvider, 23));
            Provider webCardEventSenderProvider = this.webCardEventSenderProvider;
            // The field and the local hold the same QuarantineStorageFactory. The web card binder
            // takes the local.
            QuarantineStorageFactory beginChangePasswordFlowCommandPerformer = (QuarantineStorageFactory) (beginChangePasswordFlowCommandPerformerProvider = new QuarantineStorageFactory(webCardEventSenderProvider,
                    changePasswordUseCase, 13));
            Provider flagRepositoryProvider = this.flagRepositoryProvider;
            QuarantineStorageFactory setPopupSizeCommandPerformer = (QuarantineStorageFactory) (setPopupSizeCommandPerformerProvider = new QuarantineStorageFactory(webCardEventSenderProvider,
                    flagRepositoryProvider, 14));
            Provider getPhoneRegionCodeCommandPerformerProvider = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider requestSavedExperimentsCommandPerformerProvider = this.requestSavedExperimentsCommandPerformerProvider;
            Provider getCustomEulaStringsCommandPerformerProvider = this.getCustomEulaStringsCommandPerformerProvider;
            Provider requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
            Provider webAuthNAvailabilityPerformerProvider = this.webAuthNAvailabilityPerformerProvider;
            // The web card binder takes the two locals above plus five command performer providers
            // shared with the primary binder. The nested assignment stores the cached binder in
            // its field before the outer call wraps it.
            slothWebCardPerformConfigurationProvider = com.google.android.material.datepicker.f_2.o(webCardSlothPerformBinderProvider = DoubleCheck.provider(new AccountSynchronizerFactory(beginChangePasswordFlowCommandPerformer,
                    setPopupSizeCommandPerformer, getPhoneRegionCodeCommandPerformerProvider, requestSavedExperimentsCommandPerformerProvider,
                    getCustomEulaStringsCommandPerformerProvider, requestLoginCredentialsCommandPerformerProvider,
                    webAuthNAvailabilityPerformerProvider, 3)), 27);
            // The user menu event sender is cached. The finish-with-item performer and
            // getUserMenuEventSender() see the same object.
            Provider userMenuEventSender = userMenuEventSenderProvider = DoubleCheck.provider(UserMenuEventSenderFactory.INSTANCE);
            DiaryReporterFactory finishWithItemCommandPerformer = (DiaryReporterFactory) (finishWithItemCommandPerformerProvider = new DiaryReporterFactory(userMenuEventSender,
                    16));
            // The user menu binder holds the single finish-with-item performer. Its cached
            // provider is stored in its field inside the outer call.
            slothUserMenuPerformConfigurationProvider = com.google.android.material.datepicker.f_2.o(userMenuSlothPerformBinderProvider = DoubleCheck.provider(new MiddlewareProviders(finishWithItemCommandPerformer,
                    25)), 24);
            Provider eventReporterProvider = this.eventReporterProvider;
            Provider reportingFeatureProvider = this.reportingFeatureProvider;
            Provider provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            // The bouncer reporter takes the event reporter, the reporting feature and the
            // retriever. The bouncer model's events, the roundabout slabs and the fallback slab
            // report through it.
            bouncerReporterProvider = DoubleCheck.provider(new AccountsComponentFactory(eventReporterProvider,
                    reportingFeatureProvider, provideAccountsRetrieverProvider1, 21));
            Provider eventReporterProvider1 = this.eventReporterProvider;
            linkHandlingReporterProvider = DoubleCheck.provider(new DiaryReporterFactory(eventReporterProvider1,
                    4));
            Provider requestCreatorProvider = this.requestCreatorProvider;
            Provider commonBackendQueryProvider = this.commonBackendQueryProvider;
            // Each request factory is created just before the DependencyFactory that takes it as its
            // last argument.
            ArgsFactory requestFactory32 = (ArgsFactory) (requestFactoryProvider32 = new ArgsFactory(requestCreatorProvider,
                    commonBackendQueryProvider, 17));
            Provider provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider = this.backendReporterProvider;
            ServiceProvider badgesSpecificationTransformer = RequestTransformers.badgesSpecification;
            // The badges specification request is stored in its field and a local. The badges sync
            // use case on the next statement takes the local.
            Provider getBadgesSpecificationRequest = getBadgesSpecificationRequestProvider = DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider1,
                    provideRetryingOkHttpUseCaseProvider, backendReporterProvider, badgesSpecificationTransformer, requestFactory32, 6));
            // The badges sync use case reads badges storage from initialize3 and the badges
            // reporter. getUpdateBadgesConfigUseCase() returns it.
            updateBadgesConfigUseCaseProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    badgesStorageProvider, getBadgesSpecificationRequest, badgesReporterProvider, 1);
            Provider requestCreatorProvider1 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider = this.masterCredentialsProvider;
            AccountsComponentFactory requestFactory33 = (AccountsComponentFactory) (requestFactoryProvider33 = new AccountsComponentFactory(requestCreatorProvider1,
                    commonBackendQueryProvider1, masterCredentialsProvider, 15));
            Provider provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider1 = this.backendReporterProvider;
            ServiceProvider mailishPrimaryTransformer = MailishSocialTaskIdTransformers.primary;
            ServiceProvider mailishSecondaryTransformer = MailishSocialTaskIdTransformers.secondary;
            // The mailish request takes two transformer constants and a master-credentials request
            // factory. The mail OAuth task authorization is its only consumer.
            Provider getMasterTokenByMailishSocialTaskIdRequest = getMasterTokenByMailishSocialTaskIdRequestProvider = DoubleCheck.provider(new RequestUseCaseFactory(provideCoroutineDispatchersProvider2,
                    provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, mailishPrimaryTransformer, mailishSecondaryTransformer, requestFactory33, 12));
            Provider provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            Provider fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            // The mail OAuth task authorization uses the uncached fetch-and-save provider and the
            // request local. getAuthorizeByMailOAuthTaskIdUseCase() returns it.
            authorizeByMailOAuthTaskIdUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(provideCoroutineDispatchersProvider3,
                    fetchAndSaveMasterAccountUseCaseProvider, getMasterTokenByMailishSocialTaskIdRequest, 11));
            Provider provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            Provider completeStatusRequestProvider = this.completeStatusRequestProvider;
            Provider contextUtilsProvider = this.contextUtilsProvider;
            // The upgrade URL use case reads the retriever, the complete-status request and the
            // context utilities. The upgrade launch use case and the bouncer's finish-registration
            // actor take it.
            Provider getUpgradeUrlUseCase = getUpgradeUrlUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(provideAccountsRetrieverProvider2,
                    completeStatusRequestProvider, contextUtilsProvider, 10));
            Provider provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            Provider accountUpgradeReporterProvider = this.accountUpgradeReporterProvider;
            // The upgrade launch use case is not wrapped in DoubleCheck. Its local feeds
            // accountUpgraderViewModelProvider, one of the two view model map entries.
            BouncerModelProvider accountUpgradeLaunchUseCase = (BouncerModelProvider) (accountUpgradeLaunchUseCaseProvider = new BouncerModelProvider(provideCoroutineDispatchersProvider4, getUpgradeUrlUseCase,
                    provideAccountsRetrieverProvider3, accountUpgradeReporterProvider, 4));
            accountUpgraderViewModelProvider = new DiaryReporterFactory(accountUpgradeLaunchUseCase, 20);
            Provider getAuthorizationUrlUseCaseProvider = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            // The web card view model provider is the second view model map entry. It is built
            // from the authorization URL use case and the UI language.
            webCardSlothViewModelProvider = new SwitchingProvider(getAuthorizationUrlUseCaseProvider,
                    bindUiLanguageProvider1, 8);
            Provider setApplicationContextProvider = this.setApplicationContextProvider;
            Provider provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
            Provider provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            Provider pushAvailabilityDetectorProvider = this.pushAvailabilityDetectorProvider;
            Provider eventReporterProvider2 = this.eventReporterProvider;
            Provider reportingFeatureProvider1 = this.reportingFeatureProvider;
            // The passport init reporter takes the immediate retriever, push availability and the
            // reporting feature. The limited init report use case takes it through the local.
            Provider passportInitReporter = passportInitReporterProvider = DoubleCheck.provider(new RequestUseCaseFactory(setApplicationContextProvider,
                    provideAndroidAccountManagerHelperProvider, this.immediateAccountsRetrieverProvider,
                    pushAvailabilityDetectorProvider, eventReporterProvider2, reportingFeatureProvider1, 13));
            Provider setApplicationContextProvider1 = this.setApplicationContextProvider;
            Provider provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            Provider provideTimeProvider = this.provideTimeProvider;
            // The limited init report reads provideTimeProvider, not provideClockProvider.
            // getLimitedPassportInitReportUseCase() returns it cast to GetDeviceInfoUseCase.
            limitedPassportInitReportUseCaseProvider = DoubleCheck.provider(new BouncerModelProvider(setApplicationContextProvider1,
                    provideCoroutineDispatchersProvider5, provideTimeProvider, passportInitReporter, 7));
            Provider eventReporterProvider3 = this.eventReporterProvider;
            Provider reportingFeatureProvider2 = this.reportingFeatureProvider;
            accountDeleteForeverReporterProvider = DoubleCheck.provider(new ReporterFactory2(eventReporterProvider3, reportingFeatureProvider2,
                    14));
            warmUpWebViewReporterProvider = com.google.android.material.datepicker.f_2.p(this.eventReporterProvider,
                    this.reportingFeatureProvider, 5);
            Provider eventReporterProvider4 = this.eventReporterProvider;
            Provider reportingFeatureProvider3 = this.reportingFeatureProvider;
            this.challengeReporterProvider = DoubleCheck.provider(new ReporterFactory2(eventReporterProvider4, reportingFeatureProvider3, 21));
            Provider provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            Provider getChallengeUseCaseProvider = this.getChallengeUseCaseProvider;
            Provider getAuthorizationUrlUseCaseProvider1 = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            Provider flagRepositoryProvider1 = this.flagRepositoryProvider;
            Provider challengeReporterProvider = this.challengeReporterProvider;
            // The challenge helper combines the URL dispatcher, the challenge use case, the
            // authorization URL use case, the UI language, the flags and the challenge reporter.
            // The delete-forever, logout and change-current models and the bouncer's
            // challenge-start middleware share it.
            challengeHelperProvider = DoubleCheck.provider(new RequestUseCaseFactory(provideBaseUrlDispatcherProvider,
                    getChallengeUseCaseProvider, getAuthorizationUrlUseCaseProvider1, bindUiLanguageProvider2,
                    flagRepositoryProvider1, challengeReporterProvider, 19));
            Provider provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            Provider provideEventReporterProvider = this.provideEventReporterProvider;
            Provider provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            // The delete-account use case is cached. The bouncer delete actor, the delete-blocked
            // middleware, and the delete-forever and logout models share this one instance.
            deleteAccountUseCaseProvider = DoubleCheck.provider(new BouncerModelProvider(provideCoroutineDispatchersProvider6,
                    provideAccountsUpdaterProvider, provideEventReporterProvider, provideDatabaseHelperProvider, 6));
            Provider requestCreatorProvider2 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            requestFactoryProvider34 = new ArgsFactory(requestCreatorProvider2,
                    commonBackendQueryProvider2, 15);
            disablePhonishRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider34,
                    14);
            // Deleting a phonish account forever wraps the disable-phonish request. Only the
            // delete-forever model takes it.
            deletePhonishForeverUseCaseProvider = SsoEnumMappings.createSlothFlow(this.provideCoroutineDispatchersProvider,
                    disablePhonishRequestProvider, 12);
            Provider requestCreatorProvider3 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            this.requestFactoryProvider35 = new ReporterFactory2(requestCreatorProvider3, commonBackendQueryProvider3, 4);
            Provider provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider2 = this.backendReporterProvider;
            ServiceProvider smsCodeSendingTransformer = RequestTransformers.smsCodeSending;
            Provider requestFactoryProvider35 = this.requestFactoryProvider35;
            this.smsCodeSendingRequestProvider = DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider7,
                    provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, smsCodeSendingTransformer, requestFactoryProvider35, 13));
            Provider provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            Provider smsCodeSendingRequestProvider = this.smsCodeSendingRequestProvider;
            Provider bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // The SMS code sending use case takes the sending request and the application details.
            // Registration and both SMS request use cases read it.
            this.smsCodeSendingUseCaseProvider = DoubleCheck.provider(new MiddlewareFactory(provideCoroutineDispatchersProvider8,
                    smsCodeSendingRequestProvider, bindApplicationDetailsProvider, 18));
            Provider requestCreatorProvider4 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            this.requestFactoryProvider36 = new ReporterFactory2(requestCreatorProvider4, commonBackendQueryProvider4, 8);
            Provider provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider3 = this.backendReporterProvider;
            ServiceProvider validatePhoneNumberTransformer = RequestTransformers.validatePhoneNumber;
            Provider requestFactoryProvider36 = this.requestFactoryProvider36;
            this.validatePhoneNumberRequestProvider = DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, validatePhoneNumberTransformer, requestFactoryProvider36, 15));
            Provider loginControllerProvider = this.loginControllerProvider;
            // One TokenDefaults constant is passed to registration, both SMS request use cases and
            // the authorization start use case.
            TokenDefaults tokenDefaults = UiDefaults.tokenDefaults;
            Provider smsCodeSendingUseCaseProvider = this.smsCodeSendingUseCaseProvider;
            Provider provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            Provider suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            Provider validatePhoneNumberRequestProvider = this.validatePhoneNumberRequestProvider;
            // The registration start use case takes the login controller, the token defaults, SMS
            // sending, the dispatchers, the suggested language and phone validation. The phone
            // number and call confirm view models read it.
            startRegistrationUseCaseProvider = DoubleCheck.provider(new RequestUseCaseFactory(loginControllerProvider,
                    tokenDefaults, smsCodeSendingUseCaseProvider, provideCoroutineDispatchersProvider10,
                    suggestedLanguageUseCaseProvider, validatePhoneNumberRequestProvider, 26));
            Provider provideClockProvider = this.provideClockProvider;
            this.responseTransformerProvider2 = new ComponentProvider(provideClockProvider, 25);
            Provider requestCreatorProvider5 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            this.requestFactoryProvider37 = new ReporterFactory2(requestCreatorProvider5, commonBackendQueryProvider5, 1);
            Provider provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider4 = this.backendReporterProvider;
            Provider responseTransformerProvider2 = this.responseTransformerProvider2;
            Provider requestFactoryProvider37 = this.requestFactoryProvider37;
            // Phonish registration takes the second clock-based response transformer and
            // requestFactory37. Only the phonish registration use case reads it.
            registerPhonishRequestProvider = DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, responseTransformerProvider2,
                    requestFactoryProvider37, 11));
            registerPhonishUseCaseProvider = SsoEnumMappings.createSlothFlow(this.provideCoroutineDispatchersProvider,
                    registerPhonishRequestProvider, 16);
            // The Domik login helper takes setPropertiesProvider read without this., which is the
            // same field. The SMS, auth-by-SMS and call confirm view models share it.
            domikLoginHelperProvider = com.google.android.material.datepicker.f_2.q(this.provideBackendClientChooserProvider,
                    setPropertiesProvider, this.loginControllerProvider, registerPhonishUseCaseProvider, 8);
            Provider requestCreatorProvider6 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            this.requestFactoryProvider38 = new ReporterFactory2(requestCreatorProvider6, commonBackendQueryProvider6, 5);
            Provider provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            Provider backendReporterProvider5 = this.backendReporterProvider;
            ServiceProvider smsCodeVerificationTransformer = RequestTransformers.smsCodeVerification;
            Provider requestFactoryProvider38 = this.requestFactoryProvider38;
            // The SMS code verification request. Three Domik view models cast it to
            // ClientOrMasterTokenByMasterTokenRequest.
            smsCodeVerificationRequestProvider = DoubleCheck.provider(new DependencyFactory(provideCoroutineDispatchersProvider12,
                    provideRetryingOkHttpUseCaseProvider5, backendReporterProvider5, smsCodeVerificationTransformer, requestFactoryProvider38, 14));
            Provider requestCreatorProvider7 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            requestFactoryProvider39 = new ArgsFactory(requestCreatorProvider7,
                    commonBackendQueryProvider7, 12);
            countrySuggestionRequestProvider = com.google.android.material.datepicker.f_2.q(this.provideCoroutineDispatchersProvider,
                    this.provideRetryingOkHttpUseCaseProvider, this.backendReporterProvider, requestFactoryProvider39,
                    11);
            this.countrySuggestionUseCaseProvider = SsoEnumMappings.createSlothFlow(this.provideCoroutineDispatchersProvider,
                    countrySuggestionRequestProvider, 11);
            Provider smsCodeSendingUseCaseProvider1 = this.smsCodeSendingUseCaseProvider;
            Provider contextUtilsProvider1 = this.contextUtilsProvider;
            Provider suggestedLanguageUseCaseProvider1 = this.suggestedLanguageUseCaseProvider;
            Provider countrySuggestionUseCaseProvider = this.countrySuggestionUseCaseProvider;
            Provider provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            // requestSmsUseCaseProvider and requestSmsUseCaseProvider2 are two separately cached
            // providers built from identical inputs. newSmsViewModel reads the first, while the
            // relogin and auth-by-SMS view models read the second.
            requestSmsUseCaseProvider = DoubleCheck.provider(new RequestUseCaseFactory(smsCodeSendingUseCaseProvider1,
                    contextUtilsProvider1, tokenDefaults, suggestedLanguageUseCaseProvider1, countrySuggestionUseCaseProvider,
                    provideCoroutineDispatchersProvider13, 25));
            Provider smsCodeSendingUseCaseProvider2 = this.smsCodeSendingUseCaseProvider;
            Provider contextUtilsProvider2 = this.contextUtilsProvider;
            Provider suggestedLanguageUseCaseProvider2 = this.suggestedLanguageUseCaseProvider;
            Provider countrySuggestionUseCaseProvider1 = this.countrySuggestionUseCaseProvider;
            Provider provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            requestSmsUseCaseProvider2 = DoubleCheck.provider(new RequestUseCaseFactory(smsCodeSendingUseCaseProvider2,
                    contextUtilsProvider2, tokenDefaults, suggestedLanguageUseCaseProvider2, countrySuggestionUseCaseProvider1,
                    provideCoroutineDispatchersProvider14, 25));
            Provider loginControllerProvider1 = this.loginControllerProvider;
            Provider suggestedLanguageUseCaseProvider3 = this.suggestedLanguageUseCaseProvider;
            Provider provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            // The authorization start use case takes the login controller, the token defaults, the
            // suggested language and the dispatchers. newReloginViewModel reads it.
            startAuthorizationUseCaseProvider = DoubleCheck.provider(new BouncerModelProvider(loginControllerProvider1, tokenDefaults,
                    suggestedLanguageUseCaseProvider3, provideCoroutineDispatchersProvider15, 10));
            Provider setApplicationContextProvider2 = this.setApplicationContextProvider;
            Provider clipboardManager = provideClipboardManagerProvider = DoubleCheck.provider(new MiscFactory(accountsModule,
                    setApplicationContextProvider2, 2));
            this.clipboardControllerImplProvider = new ComponentProvider(clipboardManager, 8);
            Provider clipboardControllerImplProvider = this.clipboardControllerImplProvider;
            // The clipboard controller wraps the uncached implementation in a cached provider. The
            // bouncer's error slab takes it.
            provideClipboardControllerProvider = DoubleCheck.provider(new MiscFactory(accountsModule,
                    clipboardControllerImplProvider, 1));
            Provider eventReporterProvider5 = this.eventReporterProvider;
            Provider reportingFeatureProvider4 = this.reportingFeatureProvider;
            bindPhoneNumberReporterProvider = DoubleCheck.provider(new ReporterFactory2(eventReporterProvider5, reportingFeatureProvider4, 20));
            // The bouncer perform configuration is built from the same primary binder as the
            // standalone one, with another trailing number. The bouncer model's Sloth session
            // factory reads it.
            slothBouncerPerformConfigurationProvider = com.google.android.material.datepicker.f_2.o(primarySlothPerformBinderProvider,
                    6);
        }




        /**
         * Builds a new performer on each call from the retriever and the tombstone manager, cast
         * to BackendParams. getMasterTokenTombstoneManager() returns the same tombstone manager.
         */
        private MasterTokenTombstonePerformer isMasterTokenValidPerformer() {
            return new MasterTokenTombstonePerformer((com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get(), (com.yandex.passport.internal.network.backend.BackendParams) this.provideMasterTokenTombstoneManagerProvider.get());
        }

        /**
         * Named logoutPerformer, but it builds a ChallengePerformer from the cached challenge and
         * logout use cases.
         */
        private ChallengePerformer logoutPerformer() {
            return new ChallengePerformer((GetChallengeUseCase) this.getChallengeUseCaseProvider.get(), (AccountLogoutUseCase) this.logoutUseCaseProvider.get());
        }

        // View model providers keyed by view model class.
        private Map<Class<? extends ViewModel>, Provider> mapOfClassOfAndProviderOfViewModel() {
            // The map always receives two entries, so the empty branch below is not taken here.
            // The values are providers, so no view model is built while the map is assembled.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
            map.put(com.yandex.passport.internal.ui.account_upgrade.UpgradeViewModel.class, this.accountUpgraderViewModelProvider);
            map.put(com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModel.class, this.webCardSlothViewModelProvider);
            // The unmodifiable wrapper stops ViewModelsFactory from changing the map. Each
            // getViewModelsFactory() call builds a new map anyway.
            return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        }

        /**
         * Builds the refuse use case afresh through getAccountUpgradeRefuseUseCase() for each
         * performer.
         */
        private com.yandex.passport.internal.methods.performer.AccountUpgradeDeclinedPerformer onAccountUpgradeDeclinedPerformer() {
            return new com.yandex.passport.internal.methods.performer.AccountUpgradeDeclinedPerformer(getAccountUpgradeRefuseUseCase());
        }

        private PersonProfileSyncPerformer performSyncPerformer() {
            return new PersonProfileSyncPerformer((com.yandex.passport.internal.helper.AuthUrlProvider) this.personProfileHelperProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper());
        }

        /**
         * Builds new link-auth dependencies on each call from the stored context, the dispatchers,
         * the flags and the clock. trackFromMagicPerformer() is its caller.
         */
        private com.yandex.passport.internal.link_auth.LinkAuthDependencies pollingStorage() {
            return new com.yandex.passport.internal.link_auth.LinkAuthDependencies(this.setApplicationContext, (com.yandex.passport.common.coroutine.CoroutineDispatchers) this.provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.flags.FlagRepository) this.flagRepositoryProvider.get(), (com.yandex.passport.common.Clock) this.provideClockProvider.get());
        }

        /**
         * Builds a new RotationHelper on each call from the stored context and the rotation
         * reporter. Only getRevokeQuarantineMasterTokenUseCase() calls it.
         */
        private com.yandex.passport.internal.rotation.RotationHelper quarantineMasterTokenStorage() {
            return new com.yandex.passport.internal.rotation.RotationHelper(this.setApplicationContext, (SessionReporter) this.masterTokenRotationReporterProvider.get());
        }

        /**
         * Wraps the cached remover, the same instance the SSO sync helper holds.
         */
        private RemoveAccountPerformer removeAccountPerformer() {
            return new RemoveAccountPerformer((com.yandex.passport.internal.core.accounts.AccountRemover) this.accountsRemoverProvider.get());
        }

        private DeviceAuthorizationPerformer2 sendAuthToTrackPerformer() {
            return new DeviceAuthorizationPerformer2((DeviceAuthorizationHelper) this.deviceAuthorizationHelperProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper());
        }

        /**
         * Combines the challenge use case, the current account manager and the switching use case,
         * all cached.
         */
        private SetCurrentAccountPerformer setCurrentAccountPerformer() {
            return new SetCurrentAccountPerformer((GetChallengeUseCase) this.getChallengeUseCaseProvider.get(), (com.yandex.passport.internal.account.PrimaryAccountProvider) this.currentAccountManagerProvider.get(), (SwitchCurrentAccountUseCase) this.setCurrentAccountUseCaseProvider.get());
        }

        /**
         * Each call builds a fresh link-auth dependency object through pollingStorage() and a
         * fresh error mapper.
         */
        private GetTrackFromMagicPerformer trackFromMagicPerformer() {
            return new GetTrackFromMagicPerformer((GetTrackFromMagicRequest) this.getTrackFromMagicRequestProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper(), pollingStorage(), (SwitchReporter) this.linkAuthReporterProvider.get());
        }

        private GetCookieByTokenPerformer updateAuthCookiePerformer() {
            // Shares the cached DAO wrapper with getAuthCookiePerformer(). The cookie request is
            // cast to GetChildCodeByUidParentRequest.
            return new GetCookieByTokenPerformer((com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get(), (GetChildCodeByUidParentRequest) this.getCookieByTokenRequestProvider.get(), (com.yandex.passport.internal.database.auth_cookie.AuthCookieDaoWrapper) this.provideAuthCookieDaoWrapperProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper());
        }

        private UpdateAvatarPerformer updateAvatarPerformer() {
            return new UpdateAvatarPerformer((UpdateAvatarUseCase) this.updateAvatarUseCaseProvider.get(), new com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper());
        }

        private UploadDiaryPerformer uploadDiaryPerformer() {
            return new UploadDiaryPerformer((DiaryUploader) this.diaryUploadUseCaseProvider.get());
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for null arguments. Each call
         * creates a new nested component whose DoubleCheck caches live only as long as that
         * component.
         */
        @Override
        public com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent createAuthSdkSlothComponent(com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothArgs authSdkSlothArgs) {
            Preconditions.checkNotNull(authSdkSlothArgs);
            return new AuthSdkSlothComponentImpl(this.passportProcessGlobalComponentImpl, authSdkSlothArgs);
        }

        /**
         * Returns a new builder each call. Its build() enforces that the uid, the challenge flag
         * and the view model were all set.
         */
        @Override
        public com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSubcomponentBuilder createDeleteForever() {
            return new DeleteForeverComponentBuilder(this.passportProcessGlobalComponentImpl);
        }

        /**
         * Each call wires a new activity-level component around the given dependencies. A null
         * argument fails in checkNotNull.
         */
        @Override
        public com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityComponent createDeleteForeverActivityComponent(com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityDependencies deleteForeverActivityDependencies) {
            Preconditions.checkNotNull(deleteForeverActivityDependencies);
            return new DeleteForeverActivityComponentImpl(this.passportProcessGlobalComponentImpl, deleteForeverActivityDependencies);
        }

        /**
         * Returns a DomikComponentImpl, which implements DomikActivityComponent and takes the
         * DomikComponent as its input.
         */
        @Override
        public com.yandex.passport.internal.ui.domik.di.DomikActivityComponent createDomikComponent(com.yandex.passport.internal.ui.domik.di.DomikComponent domikComponent) {
            Preconditions.checkNotNull(domikComponent);
            return new DomikComponentImpl(this.passportProcessGlobalComponentImpl, domikComponent);
        }

        /**
         * Each bouncer activity gets its own component, and so its own wish source, slabs and
         * renderer.
         */
        @Override
        public com.yandex.passport.internal.ui.bouncer.BouncerComponent createLoginActivityComponent(com.yandex.passport.internal.ui.bouncer.BouncerDependencies bouncerDependencies) {
            Preconditions.checkNotNull(bouncerDependencies);
            return new BouncerActivityComponentImpl(this.passportProcessGlobalComponentImpl, bouncerDependencies);
        }

        /**
         * The TimeTrackerModule is required. Each bouncer model component builds its own cached
         * bouncer model.
         */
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
         * Returns a new builder. Its build() throws IllegalStateException unless the uid, the view
         * model and the behaviour were set.
         */
        @Override
        public com.yandex.passport.internal.ui.challenge.logout.LogoutSubcomponentBuilder createLogoutComponent() {
            return new LogoutComponentBuilder(this.passportProcessGlobalComponentImpl);
        }

        /**
         * The method name says component, but it returns SetCurrentAccountActivityComponentImpl as
         * ChangeCurrentDependencies.
         */
        @Override
        public com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentDependencies createSetCurrentAccountActivityComponent(com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentActivityModule changeCurrentActivityModule) {
            Preconditions.checkNotNull(changeCurrentActivityModule);
            return new SetCurrentAccountActivityComponentImpl(this.passportProcessGlobalComponentImpl, changeCurrentActivityModule);
        }

        /**
         * Returns a new change-current builder that needs a uid and a view model before build().
         */
        @Override
        public com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponentBuilder createSetCurrentAccountComponent() {
            return new SetCurrentAccountComponentBuilder(this.passportProcessGlobalComponentImpl);
        }

        /**
         * Each standalone Sloth screen gets a new component, with its own cached activity, slab
         * and parameters.
         */
        @Override
        public com.yandex.passport.internal.ui.sloth.SlothComponent createStandaloneSlothComponent(com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs standaloneSlothArgs) {
            Preconditions.checkNotNull(standaloneSlothArgs);
            return new StandaloneSlothComponentImpl(this.passportProcessGlobalComponentImpl, standaloneSlothArgs);
        }

        /**
         * The user menu component wires its own Sloth slab and UI controller around the given
         * dependencies.
         */
        @Override
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuComponent createUserMenuActivityComponent(com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies userMenuDependencies) {
            Preconditions.checkNotNull(userMenuDependencies);
            return new UserMenuActivityComponentImpl(this.passportProcessGlobalComponentImpl, userMenuDependencies);
        }

        /**
         * Each web card screen gets its own component. getParams() and the UI settings read one
         * cached parameters object.
         */
        @Override
        public com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent createWebCardSlothComponent(com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments webCardSlothArguments) {
            Preconditions.checkNotNull(webCardSlothArguments);
            return new WebCardSlothComponentImpl(this.passportProcessGlobalComponentImpl, webCardSlothArguments);
        }

        /**
         * Returns the cached delete-forever reporter, cast to UrlReporter.
         */
        @Override
        public com.yandex.passport.internal.report.reporters.UrlReporter getAccountDeleteForeverReporter() {
            return (com.yandex.passport.internal.report.reporters.UrlReporter) this.accountDeleteForeverReporterProvider.get();
        }

        /**
         * The synchronizer returned here is the same cached instance the sync adapter and the
         * avatar use case hold.
         */
        @Override
        public com.yandex.passport.internal.core.accounts.AccountSynchronizer getAccountSynchronizer() {
            return (com.yandex.passport.internal.core.accounts.AccountSynchronizer) this.accountSynchronizerProvider.get();
        }

        /**
         * Returns the account tracker, cast to LegacyAnalyticsReporter.
         */
        @Override
        public com.yandex.passport.legacy.analytics.LegacyAnalyticsReporter getAccountTracker() {
            return (com.yandex.passport.legacy.analytics.LegacyAnalyticsReporter) this.accountTrackerProvider.get();
        }

        /**
         * Builds a new refuse use case on each call. The dispatchers, retriever, stash updater and
         * reporter are the shared providers' results.
         */
        @Override
        public com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase getAccountUpgradeRefuseUseCase() {
            return new com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) this.provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get(), (com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater) this.upgradeStatusStashUpdaterProvider.get(), (com.yandex.passport.internal.report.reporters.FeatureGatedReporter) this.accountUpgradeReporterProvider.get());
        }

        /**
         * Like the refuse use case, this builds a new success use case on each call, with no
         * reporter argument.
         */
        @Override
        public com.yandex.passport.internal.upgrader.AccountUpgradeSuccessUseCase getAccountUpgradeSuccessUseCase() {
            return new com.yandex.passport.internal.upgrader.AccountUpgradeSuccessUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) this.provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater) this.upgradeStatusStashUpdaterProvider.get(), (com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get());
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountsBackuper getAccountsBackuper() {
            return (com.yandex.passport.internal.core.accounts.AccountsBackuper) this.accountsBackuperProvider.get();
        }

        /**
         * The announcer here is obtained through the DelegateFactory placeholder, which forwards
         * to the cached announcer set in initialize2.
         */
        @Override
        public com.yandex.passport.internal.core.announcing.AccountsAnnouncer getAccountsChangesAnnouncer() {
            return (com.yandex.passport.internal.core.announcing.AccountsAnnouncer) this.accountsChangesAnnouncerProvider.get();
        }

        /**
         * This is the bootstrap-wrapped retriever, not the immediate one.
         */
        @Override
        public com.yandex.passport.internal.core.accounts.AccountProvider getAccountsRetriever() {
            return (com.yandex.passport.internal.core.accounts.AccountProvider) this.provideAccountsRetrieverProvider.get();
        }

        @Override
        public AccountsSaver getAccountsSaver() {
            return (AccountsSaver) this.accountsSaverProvider.get();
        }

        /**
         * Goes through the updater placeholder, which initialize2 resolved, and so yields the
         * cached updater.
         */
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

        /**
         * The Android account manager helper is returned cast to AccountsUpdater2.
         */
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
        public com.yandex.passport.internal.analytics.AnalyticsTracker getAppBindReporter() {
            return (com.yandex.passport.internal.analytics.AnalyticsTracker) this.appBindReporterProvider.get();
        }

        /**
         * Returns the stored field directly, not through setApplicationContextProvider. Both hold
         * the same object.
         */
        @Override
        public Context getApplicationContext() {
            return this.setApplicationContext;
        }

        @Override
        public com.yandex.passport.common.common.ApplicationDetailsProvider getApplicationDetailsProvider() {
            return (com.yandex.passport.common.common.ApplicationDetailsProvider) this.bindApplicationDetailsProvider.get();
        }

        /**
         * The same cached use case wrapped by authorizeByCodePerformer().
         */
        @Override
        public com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase getAuthByCodeUseCase() {
            return (com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase) this.authorizeByCodeUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase getAuthByCookieUseCase() {
            return (com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase) this.authByCookieUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AnalyticsLogger getAuthByTrackReporter() {
            return (com.yandex.passport.internal.analytics.AnalyticsLogger) this.authByTrackReporterProvider.get();
        }

        /**
         * Builds a new TvAuthViewModel on each call, but every instance shares the one cached
         * cookie authorization use case.
         */
        @Override
        public com.yandex.passport.internal.ui.tv.TvAuthViewModel getAuthInWebViewViewModel() {
            return new com.yandex.passport.internal.ui.tv.TvAuthViewModel((com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase) this.authByCookieUseCaseProvider.get());
        }

        @Override
        public com.yandex.passport.internal.core.auth.AuthStateManager getAuthenticator() {
            return (com.yandex.passport.internal.core.auth.AuthStateManager) this.authenticatorProvider.get();
        }

        /**
         * Builds a new use case on each call, including a fresh fetch-and-save chain from
         * fetchAndSaveMasterAccountUseCase().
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
         * Returns the backend parser cast to AuthApiClient. The same parser feeds every backend
         * client.
         */
        @Override
        public com.yandex.passport.internal.network.AuthApiClient getBackendParser() {
            return (com.yandex.passport.internal.network.AuthApiClient) this.provideBackendParserProvider.get();
        }

        /*
         * Process-wide dependency graph. Nearly every getter delegates to one javax.inject.Provider field,
         * so whether a caller gets a shared or a fresh object is decided by that provider, not here.
         * The exceptions are getProperties, which always returns the same field, and
         * getMethodPerformDispatcher, getPushPayloadFactory and getRevokeQuarantineMasterTokenUseCase,
         * which build a new object on every call.
         */


        /*
         * The provider fields are raw javax.inject.Provider, so get() is typed as Object. Every getter
         * below therefore casts, and a provider that yields the wrong type fails with
         * ClassCastException only when its getter is first called, not when the component is
         * built.
         */


        @Override
        public com.yandex.passport.internal.analytics.AnalyticsTracker getBackendReporter() {
            // This reporter comes from the network module and is the one backend clients use, not
            // the backendReporterProvider that request providers receive.
            return (com.yandex.passport.internal.analytics.AnalyticsTracker) provideBackendReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.AccountsReporter getBouncerReporter() {
            return (com.yandex.passport.internal.report.reporters.AccountsReporter) bouncerReporterProvider.get();
        }

        /**
         * Returns the chooser that holds both client map providers. getWebCaseFactory() wraps the
         * same instance.
         */
        @Override
        public com.yandex.passport.internal.network.client.ClientsByEnvironment getClientChooser() {
            return (com.yandex.passport.internal.network.client.ClientsByEnvironment) provideBackendClientChooserProvider.get();
        }

        /**
         * Returns provideClockProvider's clock. provideTimeProvider is a separate binding from the
         * same factory class.
         */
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
            // Every use case built in this class received this same cached dispatchers instance.
            return (com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get();
        }

        @Override
        public com.yandex.passport.common.coroutine.CoroutineScopes getCoroutineScopes() {
            return (com.yandex.passport.common.coroutine.CoroutineScopes) provideCoroutineScopesProvider.get();
        }

        /**
         * Returns the cached credential manager interface that both login-credential command
         * performers share.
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

        /**
         * Each registry receives this same recorder.
         */
        @Override
        public com.yandex.passport.internal.report.diary.DiaryRecorder getDiaryRecorder() {
            return (com.yandex.passport.internal.report.diary.DiaryRecorder) diaryRecorderProvider.get();
        }

        @Override
        public DiaryUploader getDiaryUploadUseCase() {
            return (DiaryUploader) diaryUploadUseCaseProvider.get();
        }

        /**
         * Returns provideEventReporterProvider's reporter, not eventReporterProvider's, which
         * feature-gated reporters use.
         */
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

        /**
         * The same cached flag repository that nearly every provider in the graph receives.
         */
        @Override
        public com.yandex.passport.internal.flags.FlagRepository getFlagRepository() {
            return (com.yandex.passport.internal.flags.FlagRepository) flagRepositoryProvider.get();
        }

        /**
         * The same use case that the Sloth URL provider, the challenge helper and the web card
         * view model rely on.
         */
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
        public com.yandex.passport.internal.usecase.GetDeviceInfoUseCase getLimitedPassportInitReportUseCase() {
            return (com.yandex.passport.internal.usecase.GetDeviceInfoUseCase) limitedPassportInitReportUseCaseProvider.get();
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

        /**
         * The same login controller the credentials and raw JSON performers wrap.
         */
        @Override
        public com.yandex.passport.internal.account.LoginController getLoginController() {
            return (com.yandex.passport.internal.account.LoginController) loginControllerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.authsdk.AuthSdkFacade getLoginSdkProviderHelper() {
            return (com.yandex.passport.internal.authsdk.AuthSdkFacade) authSdkProviderHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.MasterTokenEncrypter getMasterTokenEncrypter() {
            return (com.yandex.passport.internal.core.accounts.MasterTokenEncrypter) masterTokenEncrypterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.network.backend.BackendParams getMasterTokenTombstoneManager() {
            return (com.yandex.passport.internal.network.backend.BackendParams) provideMasterTokenTombstoneManagerProvider.get();
        }

        /**
         * Builds a new PerformerRegistry on each call, with forty-two performer arguments after
         * the helper and the recorder. Most performers and several use cases are new per call,
         * while their provider-supplied dependencies are shared.
         */
        @Override
        public PerformerRegistry getMethodPerformDispatcher() {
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
         * Returns the field, so the object is the one the Builder received, with no provider call.
         */
        @Override
        public PassportProperties getProperties() {
            return setProperties;
        }

        /**
         * Builds a new PushConstants on each call, with no dependencies.
         */
        @Override
        public com.yandex.passport.internal.push.PushConstants getPushPayloadFactory() {
            return new com.yandex.passport.internal.push.PushConstants();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.UserEventReporter getPushReporter() {
            return (com.yandex.passport.internal.report.reporters.UserEventReporter) pushReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.push.PushSubscriptionManager getPushSubscriptionManager() {
            return (com.yandex.passport.internal.push.PushSubscriptionManager) greatAgainPushSubscriptionManagerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.push.PushSubscriptionStarter getPushSubscriptionScheduler() {
            return (com.yandex.passport.internal.push.PushSubscriptionStarter) pushSubscriptionSchedulerProvider.get();
        }

        /**
         * Builds a new use case and a new RotationHelper on each call. The revoke use case and the
         * rotation reporter are shared.
         */
        @Override
        public com.yandex.passport.internal.rotation.RevokeQuarantineMasterTokenUseCase getRevokeQuarantineMasterTokenUseCase() {
            return new com.yandex.passport.internal.rotation.RevokeQuarantineMasterTokenUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), quarantineMasterTokenStorage(), (com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase) revokeMasterTokenUseCaseProvider.get(), (SessionReporter) masterTokenRotationReporterProvider.get());
        }

        @Override
        public com.yandex.passport.internal.sloth.SlothDependenciesFactory getSlothDependenciesFactory() {
            return (com.yandex.passport.internal.sloth.SlothDependenciesFactory) slothDependenciesFactoryProvider.get();
        }

        /**
         * Returns the standalone configuration built from the primary binder.
         */
        @Override
        public com.yandex.passport.internal.ui.sloth.SlothPerformBinderHolder getSlothStandalonePerformConfiguration() {
            return (com.yandex.passport.internal.ui.sloth.SlothPerformBinderHolder) slothStandalonePerformConfigurationProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothDependencies getSlothUserMenuPerformConfiguration() {
            return (com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothDependencies) slothUserMenuPerformConfigurationProvider.get();
        }

        /**
         * Returns the web card configuration built from the web card binder, not the primary one.
         */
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

        @Override
        public com.yandex.passport.internal.analytics.AnalyticsReporter getStatefulReporter() {
            return (com.yandex.passport.internal.analytics.AnalyticsReporter) domikStatefulReporterProvider.get();
        }

        @Override
        public GetSuggestedLanguageUseCase getSuggestedLanguageUseCase() {
            return (GetSuggestedLanguageUseCase) suggestedLanguageUseCaseProvider.get();
        }

        /**
         * The sync adapter holds the cached account synchronizer.
         */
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

        @Override
        public com.yandex.passport.internal.badges.BadgesSyncUseCase getUpdateBadgesConfigUseCase() {
            return (com.yandex.passport.internal.badges.BadgesSyncUseCase) updateBadgesConfigUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.config.ClearPreferencesUseCase getUpdateConfigUseCase() {
            // Returns the config use case, cast to ClearPreferencesUseCase.
            return (com.yandex.passport.internal.config.ClearPreferencesUseCase) getConfigUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.network.BaseUrlDispatcher getUrlDispatcher() {
            return (com.yandex.passport.internal.network.BaseUrlDispatcher) provideBaseUrlDispatcherProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender getUserMenuEventSender() {
            return (com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender) userMenuEventSenderProvider.get();
        }


        @Override
        public ViewModelsFactory getViewModelsFactory() {
            // Builds a new ViewModelsFactory and a new two-entry map on each call.
            return new ViewModelsFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public PushReporter getWarmUpWebViewReporter() {
            return (PushReporter) warmUpWebViewReporterProvider.get();
        }

        @Override
        public WebAuthN getWebAuthN() {
            return (WebAuthN) provideWebAuthNClientProvider.get();
        }

        @Override
        public WebCardEventSender getWebCardEventSender() {
            return (WebCardEventSender) webCardEventSenderProvider.get();
        }

        @Override
        public WebCaseFactory getWebCaseFactory() {
            // Builds a new WebCaseFactory on each call around the shared client chooser.
            return new WebCaseFactory((ClientsByEnvironment) provideBackendClientChooserProvider.get());
        }
    }


    /**
     * Activity-level component for the change-current web challenge. It wires the loader, the
     * challenge UI and the web view slab, reading the event reporter and EULA support from the
     * global component.
     */
    public static final class SetCurrentAccountActivityComponentImpl implements ChangeCurrentDependencies {
        private final SetCurrentAccountActivityComponentImpl setCurrentAccountActivityComponentImpl;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Provider getActivityProvider;

        private Provider getProgressPropertiesProvider;

        private Provider activityOrientationControllerProvider;

        private Provider webViewUiProvider;

        private Provider webViewControllerProvider;

        private Provider webUrlCheckerProvider;

        private Provider webViewSlabProvider;

        private Provider loadingUiProvider;

        private Provider challengeUiProvider;

        private SetCurrentAccountActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                ChangeCurrentActivityModule module) {
            this.setCurrentAccountActivityComponentImpl = this;
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(module);
        }

        /**
         * The web view slab takes the UI, the activity, the controller, the event reporter, the
         * URL checker and the orientation controller. Those inputs are assigned first, in this
         * order. The delete-forever and logout activity components repeat this wiring.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ChangeCurrentActivityModule module) {
            this.getActivityProvider = DoubleCheck.provider(new IndexedModuleProvider(0, module));
            this.getProgressPropertiesProvider = DoubleCheck.provider(new IndexedModuleProvider(2, module));
            this.webViewUiProvider = SsoEnumMappings.createSlothFlow(getActivityProvider, getProgressPropertiesProvider, 2);
            this.webViewControllerProvider = com.google.android.material.datepicker.f_2.o(webViewUiProvider, 14);
            // The URL checker is built from the parent's EULA support provider, which is not
            // cached, and is not wrapped here either.
            this.webUrlCheckerProvider = new MiddlewareProviders(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 13);
            this.activityOrientationControllerProvider = DoubleCheck.provider(DiaryReporterFactory.create(getActivityProvider));
            this.webViewSlabProvider = DoubleCheck.provider(new RequestUseCaseFactory(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider, 20));
            this.challengeUiProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 11);
            this.loadingUiProvider = SsoEnumMappings.createSlothFlow(getActivityProvider, getProgressPropertiesProvider, 1);
        }

        @Override
        public ProgressLayout getLoader() {
            return (ProgressLayout) loadingUiProvider.get();
        }

        @Override
        public ChallengeWebSlab getUi() {
            return (ChallengeWebSlab) challengeUiProvider.get();
        }

        @Override
        public WebCaseController getWebSlab() {
            return (WebCaseController) webViewSlabProvider.get();
        }
    }

    /**
     * Activity-level component for the user menu. It wires a Sloth slab from the activity, parent
     * scopes, debug info and application details, then a UI controller over that slab.
     */
    public static final class UserMenuActivityComponentImpl implements UserMenuComponent {
        private final UserMenuActivityComponentImpl userMenuActivityComponentImpl;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Provider getActivityProvider;

        private Provider slothDebugInformationDelegateImplProvider;

        private Provider slothNetworkStatusProvider;

        private Provider slothStringRepositoryImplProvider;

        private Provider userMenuOrientationLockerImplProvider;

        private Provider userMenuSlothDependenciesFactoryProvider;

        private Provider getProgressPropertiesProvider;

        private Provider baseSlothUiSettingsProvider;

        private Provider userMenuWishConsumerProvider;

        private Provider userMenuSlothSlabProvider;

        private Provider getStringRepositoryProvider;

        private Provider userMenuActivityUiProvider;

        private Provider userMenuUiControllerProvider;

        private Provider getSlothParamsProvider;

        private UserMenuActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                UserMenuDependencies userMenuDependencies) {
            this.userMenuActivityComponentImpl = this;
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(userMenuDependencies);
        }

        /**
         * Order matters. The dependencies factory needs the activity, string repository,
         * orientation locker, debug delegate and network status first, and the slab needs the
         * factory, UI settings and wish consumer.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final UserMenuDependencies userMenuDependencies) {
            this.getActivityProvider = DoubleCheck.provider(new UserMenuDependencyProvider(userMenuDependencies, 0));
            this.slothStringRepositoryImplProvider = MiddlewareProviders.createStringRepository();
            this.userMenuOrientationLockerImplProvider = DoubleCheck.provider(UserMenuConstants.requestFactory);
            this.slothDebugInformationDelegateImplProvider = MiddlewareProviders.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
            this.slothNetworkStatusProvider = QuarantineStorageFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
            // The dependencies factory reads the parent's applicationDetailsProviderImplProvider
            // directly, not the bound bindApplicationDetailsProvider. It has a different trailing
            // number from the other Sloth components.
            this.userMenuSlothDependenciesFactoryProvider = new AccountSynchronizerFactory(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, userMenuOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider, passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider, 6);
            this.getProgressPropertiesProvider = DoubleCheck.provider(new UserMenuDependencyProvider(userMenuDependencies, 1));
            // UI settings come from the progress properties, the SlothConstants.tokenRequest
            // constant and the parent properties. The same construction appears in the
            // delete-forever activity and bouncer activity components.
            this.baseSlothUiSettingsProvider = DoubleCheck.provider(new MiddlewareFactory(getProgressPropertiesProvider, SlothConstants.tokenRequest, passportProcessGlobalComponentImpl.setPropertiesProvider, 6));
            this.userMenuWishConsumerProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 26);
            this.userMenuSlothSlabProvider = DoubleCheck.provider(new MiddlewareFactory(userMenuSlothDependenciesFactoryProvider, baseSlothUiSettingsProvider, userMenuWishConsumerProvider, 8));
            this.getStringRepositoryProvider = DoubleCheck.provider(new RendererProvider(userMenuDependencies, slothStringRepositoryImplProvider, 2));
            this.userMenuActivityUiProvider = DoubleCheck.provider(new MiddlewareFactory(userMenuSlothSlabProvider, getActivityProvider, getStringRepositoryProvider, 7));
            this.userMenuUiControllerProvider = SsoEnumMappings.createSlothFlow(userMenuActivityUiProvider, getStringRepositoryProvider, 6);
            this.getSlothParamsProvider = DoubleCheck.provider(new UserMenuDependencyProvider(userMenuDependencies, 2));
        }

        @Override
        public SlothDataRepository getParams() {
            return (SlothDataRepository) getSlothParamsProvider.get();
        }

        @Override
        public MenuStateRenderer getUiController() {
            return (MenuStateRenderer) userMenuUiControllerProvider.get();
        }
    }

    /**
     * Activity-level component for the delete-forever flow. It combines the web challenge wiring
     * of the change-current component with a Sloth slab for the delete-forever screen.
     */
    public static final class DeleteForeverActivityComponentImpl implements DeleteForeverActivityComponent {
        private final DeleteForeverActivityComponentImpl deleteForeverActivityComponentImpl;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Provider getActivityProvider;

        private Provider getProgressPropertiesProvider;

        private Provider activityOrientationControllerProvider;

        private Provider webViewUiProvider;

        private Provider webViewControllerProvider;

        private Provider webUrlCheckerProvider;

        private Provider webViewSlabProvider;

        private Provider loadingUiProvider;

        private Provider challengeUiProvider;

        private Provider slothDebugInformationDelegateImplProvider;

        private Provider slothNetworkStatusProvider;

        private Provider slothOrientationLockerImplProvider;

        private Provider slothStringRepositoryImplProvider;

        private Provider slothUiDependenciesFactoryProvider;

        private Provider baseSlothUiSettingsProvider;

        private Provider getPropertiesProvider;

        private Provider standaloneWishConsumerProvider;

        private Provider provideSlothWebViewSettingsProvider;

        private Provider deleteForeverSlothSlabProvider;

        private Provider deleteForeverSlothUiProvider;

        private Provider getSlothParamsProvider;

        private DeleteForeverActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                DeleteForeverActivityDependencies module) {
            this.deleteForeverActivityComponentImpl = this;
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(module);
        }

        /**
         * The first nine assignments repeat the web challenge wiring. The rest builds the Sloth
         * slab from the dependencies factory, UI settings, wish consumer and web view settings.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DeleteForeverActivityDependencies module) {
            this.getActivityProvider = DoubleCheck.provider(new IndexedModuleProvider(0, module));
            this.getProgressPropertiesProvider = DoubleCheck.provider(new DeleteForeverModuleProvider(module, 0));
            this.webViewUiProvider = SsoEnumMappings.createSlothFlow(getActivityProvider, getProgressPropertiesProvider, 2);
            this.webViewControllerProvider = com.google.android.material.datepicker.f_2.o(webViewUiProvider, 14);
            this.webUrlCheckerProvider = new MiddlewareProviders(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 13);
            this.activityOrientationControllerProvider = DoubleCheck.provider(DiaryReporterFactory.create(getActivityProvider));
            this.webViewSlabProvider = DoubleCheck.provider(new RequestUseCaseFactory(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider, 20));
            this.challengeUiProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 11);
            this.loadingUiProvider = SsoEnumMappings.createSlothFlow(getActivityProvider, getProgressPropertiesProvider, 1);
            this.slothStringRepositoryImplProvider = MiddlewareProviders.createStringRepository();
            this.slothOrientationLockerImplProvider = com.google.android.material.datepicker.f_2.o(activityOrientationControllerProvider, 18);
            this.slothDebugInformationDelegateImplProvider = MiddlewareProviders.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
            this.slothNetworkStatusProvider = QuarantineStorageFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
            this.slothUiDependenciesFactoryProvider = new AccountSynchronizerFactory(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider, passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider, 5);
            this.baseSlothUiSettingsProvider = DoubleCheck.provider(new MiddlewareFactory(getProgressPropertiesProvider, SlothConstants.tokenRequest, passportProcessGlobalComponentImpl.setPropertiesProvider, 6));
            this.standaloneWishConsumerProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 22);
            this.getPropertiesProvider = DoubleCheck.provider(new DeleteForeverModuleProvider(module, 1));
            // The web view settings come from the module and its cached properties provider. The
            // Sloth slab takes them as its fourth input.
            this.provideSlothWebViewSettingsProvider = DoubleCheck.provider(new RendererProvider(module, getPropertiesProvider, 1));
            this.deleteForeverSlothSlabProvider = DoubleCheck.provider(new BouncerModelProvider(slothUiDependenciesFactoryProvider, baseSlothUiSettingsProvider, standaloneWishConsumerProvider, provideSlothWebViewSettingsProvider, 3));
            this.deleteForeverSlothUiProvider = com.google.android.material.datepicker.f_2.o(deleteForeverSlothSlabProvider, 12);
            this.getSlothParamsProvider = DoubleCheck.provider(new DeleteForeverModuleProvider(module, 2));
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.delete.SlothSlab getDeleteForeverSlothUi() {
            return (com.yandex.passport.internal.ui.challenge.delete.SlothSlab) deleteForeverSlothUiProvider.get();
        }

        @Override
        public ProgressLayout getLoader() {
            return (ProgressLayout) loadingUiProvider.get();
        }

        @Override
        public SlothDataRepository getSlothParams() {
            return (SlothDataRepository) getSlothParamsProvider.get();
        }

        @Override
        public ChallengeWebSlab getUi() {
            return (ChallengeWebSlab) challengeUiProvider.get();
        }

        @Override
        public WebCaseController getWebSlab() {
            return (WebCaseController) webViewSlabProvider.get();
        }
    }


    /**
     * Activity-level component for logout. Its wiring matches the change-current component, but it
     * reads the progress properties through IndexedProvider with a different index.
     */
    public static final class LogoutActivityComponentImpl implements LogoutActivityComponent {

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider activityOrientationControllerProvider;

        private javax.inject.Provider getProgressPropertiesProvider;

        private javax.inject.Provider webViewUiProvider;

        private javax.inject.Provider webViewControllerProvider;

        private javax.inject.Provider webUrlCheckerProvider;

        private javax.inject.Provider challengeUiProvider;

        private javax.inject.Provider loadingUiProvider;

        private javax.inject.Provider webViewSlabProvider;

        private final LogoutActivityComponentImpl logoutActivityComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private LogoutActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, LogoutActivityDependencies logoutActivityModuleParam) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(logoutActivityModuleParam);

        }

        /**
         * The web view slab inside the braces needs the UI, controller, URL checker and
         * orientation controller, so those blocks stay above it.
         */
        private void initialize(final LogoutActivityDependencies logoutActivityModuleParam) {

            this.getActivityProvider = DoubleCheck.provider(new IndexedProvider(0, logoutActivityModuleParam));
            this.getProgressPropertiesProvider = DoubleCheck.provider(new IndexedProvider(3, logoutActivityModuleParam));


            {
                webViewUiProvider = SsoEnumMappings.createSlothFlow(
                        getActivityProvider, getProgressPropertiesProvider, 2);
            }
            {
                webViewControllerProvider = com.google.android.material.datepicker.f_2.o(
                        webViewUiProvider, 14);
            }
            {
                webUrlCheckerProvider = new MiddlewareProviders(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 13);
            }

            {
                activityOrientationControllerProvider = DoubleCheck.provider(
                        DiaryReporterFactory.create(getActivityProvider));
            }

            {
                webViewSlabProvider = DoubleCheck.provider(new
                        RequestUseCaseFactory(
                                webViewUiProvider, getActivityProvider,
                                webViewControllerProvider,
                                passportProcessGlobalComponentImpl.provideEventReporterProvider,
                                webUrlCheckerProvider,
                                activityOrientationControllerProvider,
                                20));
            }

            this.challengeUiProvider = com.google.android.material.datepicker.f_2.o(
                    this.getActivityProvider, 11);
            this.loadingUiProvider = SsoEnumMappings.createSlothFlow(
                    this.getActivityProvider, this.getProgressPropertiesProvider, 1);
        }

        @Override
        public ChallengeWebSlab getUi() {
            return (ChallengeWebSlab) challengeUiProvider.get();
        }

        @Override
        public WebCaseController getWebSlab() {
            return (WebCaseController) webViewSlabProvider.get();
        }

        @Override
        public ProgressLayout getLoader() {
            return (ProgressLayout) loadingUiProvider.get();
        }
    }

    /**
     * Component for a web card screen. Its Sloth slab combines the shared Sloth dependencies, a
     * wish consumer and UI settings derived from the arguments.
     */
    public static final class WebCardSlothComponentImpl implements WebCardSlothComponent {

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider slothStringRepositoryImplProvider;

        private javax.inject.Provider activityOrientationControllerProvider;

        private javax.inject.Provider slothOrientationLockerImplProvider;

        private javax.inject.Provider slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider slothNetworkStatusProvider;

        private javax.inject.Provider slothUiDependenciesFactoryProvider;

        private javax.inject.Provider standaloneWishConsumerProvider;

        private javax.inject.Provider getParametersProvider;

        private javax.inject.Provider provideSlothUiSettingsProvider;

        private javax.inject.Provider webCardSlothSlabProvider;

        private javax.inject.Provider webCardSlothUiProvider;

        private final WebCardSlothComponentImpl webCardSlothComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private WebCardSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, WebCardSlothArguments webCardSlothArgumentsParam) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(webCardSlothArgumentsParam);

        }

        /**
         * The parameters provider must exist before the UI settings provider, which is built from
         * it. getParams() returns that same cached parameters object.
         */
        private void initialize(final WebCardSlothArguments webCardSlothArgumentsParam) {

            this.getActivityProvider = DoubleCheck.provider(new WebCardArgumentProvider(webCardSlothArgumentsParam, 0));
            this.slothStringRepositoryImplProvider = MiddlewareProviders.createStringRepository();

            {
                activityOrientationControllerProvider = DoubleCheck.provider(
                        DiaryReporterFactory.create(getActivityProvider));
            }

            {
                slothOrientationLockerImplProvider = com.google.android.material.datepicker.f_2.o(
                        activityOrientationControllerProvider, 18);
            }

            this.slothDebugInformationDelegateImplProvider = MiddlewareProviders.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);

            this.slothNetworkStatusProvider = com.yandex.passport.internal.report.reporters.QuarantineStorageFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);


            {
                slothUiDependenciesFactoryProvider = new
                        AccountSynchronizerFactory(
                                getActivityProvider,
                                slothStringRepositoryImplProvider,
                                passportProcessGlobalComponentImpl.provideCoroutineScopesProvider,
                                slothOrientationLockerImplProvider,
                                slothDebugInformationDelegateImplProvider,
                                slothNetworkStatusProvider,
                                passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider,
                                5);
            }

            this.standaloneWishConsumerProvider = com.google.android.material.datepicker.f_2.o(
                    getActivityProvider, 22);
            this.getParametersProvider = DoubleCheck.provider(new WebCardArgumentProvider(webCardSlothArgumentsParam, 1));

            {
                provideSlothUiSettingsProvider = DoubleCheck.provider(new
                        RendererProvider(
                                webCardSlothArgumentsParam,
                                getParametersProvider,
                                3));
            }

            {
                webCardSlothSlabProvider = DoubleCheck.provider(new
                        MiddlewareFactory(
                                slothUiDependenciesFactoryProvider,
                                standaloneWishConsumerProvider,
                                provideSlothUiSettingsProvider,
                                9));
            }

            this.webCardSlothUiProvider = SsoEnumMappings.createSlothFlow(
                    getActivityProvider, webCardSlothSlabProvider, 7);
        }

        @Override
        public WebCardSlothLayoutController getUi() {
            return (WebCardSlothLayoutController) webCardSlothUiProvider.get();
        }

        @Override
        public SlothDataRepository getParams() {
            return (SlothDataRepository) getParametersProvider.get();
        }
    }

    /**
     * Component for the Auth SDK Sloth screen. Its wiring matches the standalone component, with
     * different slab and UI trailing numbers.
     */
    public static final class AuthSdkSlothComponentImpl implements AuthSdkSlothComponent {

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider slothStringRepositoryImplProvider;

        private javax.inject.Provider activityOrientationControllerProvider;

        private javax.inject.Provider slothOrientationLockerImplProvider;

        private javax.inject.Provider slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider slothNetworkStatusProvider;

        private javax.inject.Provider slothUiDependenciesFactoryProvider;

        private javax.inject.Provider standaloneWishConsumerProvider;

        private javax.inject.Provider authSdkSlothSlabProvider;

        private javax.inject.Provider authSdkSlothUiProvider;

        private javax.inject.Provider getParametersProvider;

        private final AuthSdkSlothComponentImpl authSdkSlothComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private AuthSdkSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, AuthSdkSlothArgs authSdkSlothModuleParam) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(authSdkSlothModuleParam);

        }

        /**
         * The parameters provider comes last because nothing in this component consumes it. Only
         * getParams() reads it.
         */
        private void initialize(final AuthSdkSlothArgs authSdkSlothModuleParam) {

            this.getActivityProvider = DoubleCheck.provider(new SlothDependencyProvider(
                    authSdkSlothModuleParam, 0));
            this.slothStringRepositoryImplProvider = MiddlewareProviders.createStringRepository();

            {
                activityOrientationControllerProvider = DoubleCheck.provider(
                        DiaryReporterFactory.create(getActivityProvider));
            }

            {
                slothOrientationLockerImplProvider = com.google.android.material.datepicker.f_2.o(
                        activityOrientationControllerProvider, 18);
            }

            this.slothDebugInformationDelegateImplProvider = MiddlewareProviders.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);

            this.slothNetworkStatusProvider = com.yandex.passport.internal.report.reporters.QuarantineStorageFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);


            {
                slothUiDependenciesFactoryProvider = new
                        AccountSynchronizerFactory(
                                getActivityProvider,
                                slothStringRepositoryImplProvider,
                                passportProcessGlobalComponentImpl.provideCoroutineScopesProvider,
                                slothOrientationLockerImplProvider,
                                slothDebugInformationDelegateImplProvider,
                                slothNetworkStatusProvider,
                                passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider,
                                5);
            }

            this.standaloneWishConsumerProvider = com.google.android.material.datepicker.f_2.o(
                    getActivityProvider, 22);

            {
                authSdkSlothSlabProvider = SsoEnumMappings.createSlothFlow(
                        slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 5);
            }

            this.authSdkSlothUiProvider = com.google.android.material.datepicker.f_2.o(
                    authSdkSlothSlabProvider, 23);
            this.getParametersProvider = DoubleCheck.provider(new SlothDependencyProvider(
                    authSdkSlothModuleParam, 1));
        }

        @Override
        public SlothSlab getUi() {
            return (SlothSlab) authSdkSlothUiProvider.get();
        }

        @Override
        public SlothDataRepository getParams() {
            return (SlothDataRepository) getParametersProvider.get();
        }
    }

    /**
     * Component for a standalone Sloth screen. It builds its slab from the shared dependencies
     * factory and a wish consumer, then exposes the UI and parameters.
     */
    public static final class StandaloneSlothComponentImpl implements SlothComponent {

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider slothStringRepositoryImplProvider;

        private javax.inject.Provider activityOrientationControllerProvider;

        private javax.inject.Provider slothOrientationLockerImplProvider;

        private javax.inject.Provider slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider slothNetworkStatusProvider;

        private javax.inject.Provider slothUiDependenciesFactoryProvider;

        private javax.inject.Provider standaloneWishConsumerProvider;

        private javax.inject.Provider standaloneSlothSlabProvider;

        private javax.inject.Provider standaloneSlothUiProvider;

        private javax.inject.Provider getParametersProvider;

        private final StandaloneSlothComponentImpl standaloneSlothComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private StandaloneSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, StandaloneSlothArgs standaloneSlothArgsParam) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(standaloneSlothArgsParam);

        }

        private void initialize(final StandaloneSlothArgs standaloneSlothArgsParam) {

            this.getActivityProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.sloth.SlothDependencyProvider(
                    standaloneSlothArgsParam, 0));
            this.slothStringRepositoryImplProvider = MiddlewareProviders.createStringRepository();

            {
                activityOrientationControllerProvider = DoubleCheck.provider(
                        DiaryReporterFactory.create(getActivityProvider));
            }

            {
                slothOrientationLockerImplProvider = com.google.android.material.datepicker.f_2.o(
                        activityOrientationControllerProvider, 18);
            }

            this.slothDebugInformationDelegateImplProvider = MiddlewareProviders.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);

            this.slothNetworkStatusProvider = com.yandex.passport.internal.report.reporters.QuarantineStorageFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);


            {
                slothUiDependenciesFactoryProvider = new
                        AccountSynchronizerFactory(
                                getActivityProvider,
                                slothStringRepositoryImplProvider,
                                passportProcessGlobalComponentImpl.provideCoroutineScopesProvider,
                                slothOrientationLockerImplProvider,
                                slothDebugInformationDelegateImplProvider,
                                slothNetworkStatusProvider,
                                passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider,
                                5);
            }

            this.standaloneWishConsumerProvider = com.google.android.material.datepicker.f_2.o(
                    getActivityProvider, 22);

            {
                standaloneSlothSlabProvider = SsoEnumMappings.createSlothFlow(
                        slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 4);
            }

            this.standaloneSlothUiProvider = com.google.android.material.datepicker.f_2.o(
                    standaloneSlothSlabProvider, 21);
            this.getParametersProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.sloth.SlothDependencyProvider(
                    standaloneSlothArgsParam, 1));
        }

        @Override
        public SlothSlabProvider getUi() {
            return (SlothSlabProvider) standaloneSlothUiProvider.get();
        }

        @Override
        public SlothDataRepository getParams() {
            return (SlothDataRepository) getParametersProvider.get();
        }
    }

    // Nested component implementations for the bouncer model and the bouncer activity.
    public static final class BouncerModelComponentImpl implements BouncerModelComponent {
        /**
         * Holds the bouncer model's actors, middlewares, reducer, wish mapper and events. The
         * single model provider built from them is what getModel() returns.
         */
        private javax.inject.Provider accountSortUseCaseProvider;

        private javax.inject.Provider additionalInfoSaverProvider;

        private javax.inject.Provider bouncerActorsProvider;

        private javax.inject.Provider bouncerEventsProvider;

        private javax.inject.Provider bouncerMiddlewaresProvider;

        private javax.inject.Provider bouncerModelProvider;

        private javax.inject.Provider bouncerReducerProvider;

        private javax.inject.Provider bouncerWishMapperProvider;

        private javax.inject.Provider challengeFinishMiddlewareProvider;

        private javax.inject.Provider challengeStartMiddlewareProvider;

        private javax.inject.Provider checkConnectionMiddlewareProvider;

        private javax.inject.Provider deleteAccountActorProvider;

        private javax.inject.Provider deleteBlockedMiddlewareProvider;

        private javax.inject.Provider finishRegistrationActorProvider;

        private javax.inject.Provider getChildrenInfoUseCaseProvider;

        private javax.inject.Provider getClientTokenActorProvider;

        private javax.inject.Provider getTimeTrackerProvider;

        private javax.inject.Provider loadAccountsMiddlewareProvider;

        private javax.inject.Provider processEventActorProvider;

        private javax.inject.Provider processFallbackResultMiddlewareProvider;

        private javax.inject.Provider reloginActorProvider;

        private javax.inject.Provider restartActorProvider;

        private javax.inject.Provider routeActorProvider;

        private javax.inject.Provider selectAccountMiddlewareProvider;

        private javax.inject.Provider selectChildMiddlewareProvider;

        private javax.inject.Provider setCurrentAccountMiddlewareProvider;

        private javax.inject.Provider showMansionMiddlewareProvider;

        private javax.inject.Provider slothSessionFactoryProvider;

        private javax.inject.Provider sortAccountsMiddlewareProvider;

        private javax.inject.Provider startSlothMiddlewareProvider;

        private javax.inject.Provider verifyResultActorProvider;

        private final BouncerModelComponentImpl bouncerModelComponentImpl = this;

        private final com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private BouncerModelComponentImpl(com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, TimeTrackerModule timeTrackerModule) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(timeTrackerModule);
        }

        /**
         * Actors come first, then the middlewares, then the events, because startSloth and
         * processFallbackResult take the events provider. The model is last since it needs all of
         * these.
         */
        private void initialize(final TimeTrackerModule timeTrackerModule) {
            this.bouncerReducerProvider = DoubleCheck.provider(Constants.UNINITIALIZED_VALUE);
            this.deleteAccountActorProvider = DoubleCheck.provider(new DiaryReporterFactory(passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 27));
            this.getClientTokenActorProvider = DoubleCheck.provider(new DiaryReporterFactory(passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider, 28));
            this.verifyResultActorProvider = DoubleCheck.provider(new MiddlewareFactory(passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 2));
            this.finishRegistrationActorProvider = DoubleCheck.provider(new AccountsComponentFactory(passportProcessGlobalComponentImpl.getUpgradeUrlUseCaseProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.accountUpgradeReporterProvider, 29));
            this.processEventActorProvider = DoubleCheck.provider(new DiaryReporterFactory(passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 29));
            this.routeActorProvider = com.google.android.material.datepicker.f_2.o(passportProcessGlobalComponentImpl.currentAccountManagerProvider, 1);
            this.restartActorProvider = DoubleCheck.provider(MiddlewareTokens.TERTIARY_TOKEN_KEY);
            this.reloginActorProvider = DoubleCheck.provider(new MiddlewareFactory(passportProcessGlobalComponentImpl.setPropertiesProvider, passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 0));
            // Collects eight actor providers in a fixed argument order. Changing that order would
            // change which actor lands in which constructor slot.
            this.bouncerActorsProvider = DoubleCheck.provider(new AnalyticsHelperFactory(deleteAccountActorProvider, getClientTokenActorProvider, verifyResultActorProvider, finishRegistrationActorProvider, processEventActorProvider, routeActorProvider, restartActorProvider, reloginActorProvider, 4));
            this.getChildrenInfoUseCaseProvider = new SwitchingProvider(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, passportProcessGlobalComponentImpl.provideDatabaseHelperProvider, 15);
            // Loading accounts combines the parent's load-accounts use case, the children-info use
            // case built just above, and both badge use cases.
            this.loadAccountsMiddlewareProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider(passportProcessGlobalComponentImpl.loadAccountsUseCaseProvider, getChildrenInfoUseCaseProvider, passportProcessGlobalComponentImpl.getAllowedBadgesUseCaseProvider, passportProcessGlobalComponentImpl.getBadgesForAccountUseCaseProvider, 1));
            this.accountSortUseCaseProvider = new MiddlewareProviders(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, 28);
            this.sortAccountsMiddlewareProvider = DoubleCheck.provider(new MiddlewareProviders(accountSortUseCaseProvider, 5));
            this.selectAccountMiddlewareProvider = com.google.android.material.datepicker.f_2.o(passportProcessGlobalComponentImpl.badgesReporterProvider, 2);
            this.selectChildMiddlewareProvider = com.google.android.material.datepicker.f_2.o(passportProcessGlobalComponentImpl.badgesReporterProvider, 3);
            this.showMansionMiddlewareProvider = DoubleCheck.provider(new MiddlewareFactory(passportProcessGlobalComponentImpl.setPropertiesProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 1));
            this.slothSessionFactoryProvider = com.google.android.material.datepicker.f_2.p(passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider, passportProcessGlobalComponentImpl.slothBouncerPerformConfigurationProvider, 24);
            this.additionalInfoSaverProvider = DoubleCheck.provider(Constants.COROUTINE_SUSPENDED);
            this.getTimeTrackerProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.TimeTrackerFactory(1, timeTrackerModule));
            // Bouncer events take the additional-info saver, the time tracker from this
            // component's module, the context and the bouncer reporter. Two middlewares below
            // depend on it.
            this.bouncerEventsProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider(additionalInfoSaverProvider, getTimeTrackerProvider, passportProcessGlobalComponentImpl.setApplicationContextProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 0));
            this.startSlothMiddlewareProvider = com.google.android.material.datepicker.f_2.p(slothSessionFactoryProvider, bouncerEventsProvider, 23);
            this.processFallbackResultMiddlewareProvider = com.google.android.material.datepicker.f_2.o(bouncerEventsProvider, 0);
            this.challengeStartMiddlewareProvider = DoubleCheck.provider(new DiaryReporterFactory(passportProcessGlobalComponentImpl.challengeHelperProvider, 26));
            this.challengeFinishMiddlewareProvider = DoubleCheck.provider(MiddlewareTokens.PRIMARY_TOKEN_KEY);
            this.setCurrentAccountMiddlewareProvider = com.google.android.material.datepicker.f_2.o(passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 4);
            this.deleteBlockedMiddlewareProvider = com.google.android.material.datepicker.f_2.p(passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 22);
            this.checkConnectionMiddlewareProvider = DoubleCheck.provider(MiddlewareTokens.SECONDARY_TOKEN_KEY);
            // Takes twelve middleware providers, in this fixed order.
            this.bouncerMiddlewaresProvider = DoubleCheck.provider(new MiddlewareDependencyProvider(loadAccountsMiddlewareProvider, sortAccountsMiddlewareProvider, selectAccountMiddlewareProvider, selectChildMiddlewareProvider, showMansionMiddlewareProvider, startSlothMiddlewareProvider, processFallbackResultMiddlewareProvider, challengeStartMiddlewareProvider, challengeFinishMiddlewareProvider, setCurrentAccountMiddlewareProvider, deleteBlockedMiddlewareProvider, checkConnectionMiddlewareProvider, 0));
            this.bouncerWishMapperProvider = DoubleCheck.provider(new DiaryReporterFactory(passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 25));
            this.bouncerModelProvider = DoubleCheck.provider(new DependencyFactory(bouncerReducerProvider, bouncerActorsProvider, bouncerMiddlewaresProvider, bouncerWishMapperProvider, bouncerEventsProvider, 22));
        }

        @Override
        public BouncerViewModel getModel() {
            return (BouncerViewModel) bouncerModelProvider.get();
        }
    }

    /**
     * Activity-level bouncer component. It builds the wish source, the Sloth slab, the roundabout
     * account list, loading, error, fallback, web view and wait-connection slabs, and a renderer
     * that collects them.
     */
    public static final class BouncerActivityComponentImpl implements BouncerComponent {
        private javax.inject.Provider accountDeleteDialogProvider;

        private javax.inject.Provider activityOrientationControllerProvider;

        private javax.inject.Provider badgedAccountSlabProvider;

        private javax.inject.Provider badgedAddNewSlabProvider;

        private javax.inject.Provider badgedChildSlabProvider;

        private javax.inject.Provider badgedPhonishSlabProvider;

        private javax.inject.Provider baseSlothUiSettingsProvider;

        private javax.inject.Provider bouncerActivityRendererProvider;

        private javax.inject.Provider bouncerActivityUiProvider;

        private javax.inject.Provider bouncerSlothSlabProvider;

        private javax.inject.Provider bouncerSlothWishConsumerProvider;

        private javax.inject.Provider bouncerWishSourceProvider;

        private javax.inject.Provider customLogoSlabProvider;

        private javax.inject.Provider errorSlabDetailsUiProvider;

        private javax.inject.Provider errorSlabMessageUiProvider;

        private javax.inject.Provider errorSlabProvider;

        private javax.inject.Provider errorSlabUiProvider;

        private javax.inject.Provider fallbackSlabProvider;

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider getBouncerActivityProvider;

        private javax.inject.Provider getComponentActivityProvider;

        private javax.inject.Provider getLoginPropertiesProvider;

        private javax.inject.Provider getProgressPropertiesProvider;

        private javax.inject.Provider getTimeTrackerProvider;

        private javax.inject.Provider loadingSlabProvider;

        private javax.inject.Provider loadingUiProvider;

        private javax.inject.Provider loadingWithBackgroundSlabProvider;

        private javax.inject.Provider loadingWithBackgroundUiProvider;

        private javax.inject.Provider provideSlothWebViewSettingsProvider;

        private javax.inject.Provider roundaboutAccountProcessingProvider;

        private javax.inject.Provider roundaboutAdapterProvider;

        private javax.inject.Provider roundaboutBottomsheetUiProvider;

        private javax.inject.Provider roundaboutFullscreenUiProvider;

        private javax.inject.Provider roundaboutInnerSlabProvider;

        private javax.inject.Provider roundaboutInnerUiProvider;

        private javax.inject.Provider roundaboutSlabProvider;

        private javax.inject.Provider slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider slothNetworkStatusProvider;

        private javax.inject.Provider slothOrientationLockerImplProvider;

        private javax.inject.Provider slothStringRepositoryImplProvider;

        private javax.inject.Provider slothUiDependenciesFactoryProvider;

        private javax.inject.Provider waitConnectionSlabProvider;

        private javax.inject.Provider waitConnectionUiProvider;

        private javax.inject.Provider webUrlCheckerProvider;

        private javax.inject.Provider webViewControllerProvider;

        private javax.inject.Provider webViewSlabProvider;

        private javax.inject.Provider webViewUiProvider;

        private javax.inject.Provider whiteLabelLogoSlabProvider;

        private javax.inject.Provider wrongAccountSlabProvider;

        private javax.inject.Provider yandexLogoSlabProvider;

        private final BouncerActivityComponentImpl bouncerActivityComponentImpl = this;

        private final com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;


        private BouncerActivityComponentImpl(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,

                BouncerDependencies bouncerActivitySpecificDep) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(bouncerActivitySpecificDep);
        }

        // Wires up the providers for the bouncer screen's slabs and its renderer.
        private void initialize(final BouncerDependencies bouncerActivitySpecificDep) {
            // The wish source comes from the component activity provider. Nearly every slab below
            // takes it, so it is wired first.
            this.getComponentActivityProvider =
                    DoubleCheck.provider(
                            new DependencyProvider(
                                    bouncerActivitySpecificDep, 2));
            this.bouncerWishSourceProvider =
                    DoubleCheck.provider(
                            new DiaryReporterFactory(getComponentActivityProvider, 22));
            this.getActivityProvider =
                    DoubleCheck.provider(
                            new DependencyProvider(
                                    bouncerActivitySpecificDep, 0));
            this.slothStringRepositoryImplProvider =
                    MiddlewareProviders.slothStringRepositoryImpl();
            this.activityOrientationControllerProvider =
                    DoubleCheck.provider(DiaryReporterFactory.create(getActivityProvider));
            this.slothOrientationLockerImplProvider =
                    com.google.android.material.datepicker.f_2.o(activityOrientationControllerProvider, 18);
            this.slothDebugInformationDelegateImplProvider =
                    MiddlewareProviders.slothDebugInformationDelegateImpl(
                            passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
            this.slothNetworkStatusProvider =
                    QuarantineStorageFactory.create(
                            getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider
                    );
            this.slothUiDependenciesFactoryProvider =
                    new AccountSynchronizerFactory(
                            getActivityProvider,
                            slothStringRepositoryImplProvider,
                            passportProcessGlobalComponentImpl
                                    .provideCoroutineScopesProvider,
                            slothOrientationLockerImplProvider,
                            slothDebugInformationDelegateImplProvider,
                            slothNetworkStatusProvider,
                            passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider,
                            5);
            this.getProgressPropertiesProvider =
                    DoubleCheck.provider(
                            new DependencyProvider(
                                    bouncerActivitySpecificDep, 4));
            this.baseSlothUiSettingsProvider =
                    DoubleCheck.provider(
                            new MiddlewareFactory(
                                    getProgressPropertiesProvider,
                                    SlothConstants.tokenRequest,
                                    passportProcessGlobalComponentImpl.setPropertiesProvider,
                                    6));
            this.bouncerSlothWishConsumerProvider =
                    SsoEnumMappings.createSlothFlow(getActivityProvider, bouncerWishSourceProvider, 0);
            this.getLoginPropertiesProvider =
                    DoubleCheck.provider(
                            new DependencyProvider(
                                    bouncerActivitySpecificDep, 3));
            this.provideSlothWebViewSettingsProvider =
                    DoubleCheck.provider(
                            new RendererProvider(
                                    bouncerActivitySpecificDep, getLoginPropertiesProvider, 0));
            // The bouncer Sloth slab takes the dependencies factory, UI settings, wish consumer,
            // web view settings, login properties and parent properties.
            this.bouncerSlothSlabProvider =
                    DoubleCheck.provider(
                            new RequestUseCaseFactory(
                                    slothUiDependenciesFactoryProvider,
                                    baseSlothUiSettingsProvider,
                                    bouncerSlothWishConsumerProvider,
                                    provideSlothWebViewSettingsProvider,
                                    getLoginPropertiesProvider,
                                    passportProcessGlobalComponentImpl.setPropertiesProvider,
                                    18));
            this.getBouncerActivityProvider =
                    DoubleCheck.provider(
                            new DependencyProvider(
                                    bouncerActivitySpecificDep, 1));
            this.bouncerActivityUiProvider =
                    DoubleCheck.provider(
                            new DiaryReporterFactory(
                                    getBouncerActivityProvider, 21));
            // The four badged slab providers are not wrapped in DoubleCheck, and the roundabout
            // adapter takes them as factories. The phonish and account slabs share the account
            // delete dialog provider.
            this.badgedAddNewSlabProvider =
                    new QuarantineStorageFactory(getActivityProvider, bouncerWishSourceProvider, 28);
            this.accountDeleteDialogProvider =
                    com.google.android.material.datepicker.f_2.p(getActivityProvider, bouncerWishSourceProvider, 25);
            this.badgedPhonishSlabProvider =
                    new MiddlewareFactory(
                            getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 5);
            this.badgedAccountSlabProvider =
                    new MiddlewareFactory(
                            getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 4);
            this.badgedChildSlabProvider =
                    new QuarantineStorageFactory(getActivityProvider, bouncerWishSourceProvider, 29);
            this.roundaboutAdapterProvider =
                    DoubleCheck.provider(
                            new BouncerModelProvider(
                                    badgedAddNewSlabProvider,
                                    badgedPhonishSlabProvider,
                                    badgedAccountSlabProvider,
                                    badgedChildSlabProvider,
                                    2));
            this.roundaboutInnerUiProvider =
                    com.google.android.material.datepicker.f_2.p(
                            getActivityProvider, roundaboutAdapterProvider, 26);
            this.whiteLabelLogoSlabProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 10);
            this.yandexLogoSlabProvider =
                    com.google.android.material.datepicker.f_2.p(
                            getActivityProvider,
                            passportProcessGlobalComponentImpl.bindUiLanguageProvider,
                            27
                    );
            this.customLogoSlabProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 7);
            this.roundaboutInnerSlabProvider =
                    DoubleCheck.provider(
                            new RequestUseCaseFactory(
                                    roundaboutInnerUiProvider,
                                    bouncerWishSourceProvider,
                                    whiteLabelLogoSlabProvider,
                                    yandexLogoSlabProvider,
                                    customLogoSlabProvider,
                                    passportProcessGlobalComponentImpl.setPropertiesProvider,
                                    17));
            this.roundaboutFullscreenUiProvider =
                    com.google.android.material.datepicker.f_2.o(getActivityProvider, 9);
            this.roundaboutBottomsheetUiProvider =
                    com.google.android.material.datepicker.f_2.o(getActivityProvider, 8);
            // Account processing combines the dispatchers, the cached roundabout adapter and the
            // bouncer reporter. The roundabout slab takes it.
            this.roundaboutAccountProcessingProvider =
                    DoubleCheck.provider(
                            new MiddlewareFactory(
                                    passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider,
                                    roundaboutAdapterProvider,
                                    passportProcessGlobalComponentImpl.bouncerReporterProvider,
                                    3));
            this.roundaboutSlabProvider =
                    DoubleCheck.provider(
                            new AnalyticsHelperFactory(
                                    getBouncerActivityProvider,
                                    roundaboutInnerSlabProvider,
                                    roundaboutFullscreenUiProvider,
                                    roundaboutBottomsheetUiProvider,
                                    roundaboutAccountProcessingProvider,
                                    bouncerWishSourceProvider,
                                    passportProcessGlobalComponentImpl.bouncerReporterProvider,
                                  passportProcessGlobalComponentImpl.badgesReporterProvider,
                                    5));
            this.loadingUiProvider =
                    DoubleCheck.provider(
                            new ServiceFactory(getActivityProvider,
                                    getProgressPropertiesProvider, getLoginPropertiesProvider,
                                    passportProcessGlobalComponentImpl.setPropertiesProvider, 26));
            this.loadingSlabProvider =
                    com.google.android.material.datepicker.f_2.p(loadingUiProvider, bouncerWishSourceProvider, 19);
            this.loadingWithBackgroundUiProvider =
                    com.google.android.material.datepicker.f_2.q(
                            getActivityProvider,
                            getProgressPropertiesProvider,
                            getLoginPropertiesProvider,
                            passportProcessGlobalComponentImpl.setPropertiesProvider,
                            27);
            this.loadingWithBackgroundSlabProvider =
                    com.google.android.material.datepicker.f_2.p(
                            loadingWithBackgroundUiProvider, bouncerWishSourceProvider, 20);
            this.errorSlabDetailsUiProvider =
                    new DiaryReporterFactory(getActivityProvider, 23);
            this.errorSlabMessageUiProvider =
                    new DiaryReporterFactory(getActivityProvider, 24);
            // The error slab UI is cached and shared by the error slab and the wrong-account slab,
            // so both see one UI instance.
            this.errorSlabUiProvider =
                    DoubleCheck.provider(
                            new AccountsComponentFactory(
                                    getActivityProvider, errorSlabDetailsUiProvider, errorSlabMessageUiProvider, 27));
            this.errorSlabProvider =
                    DoubleCheck.provider(
                            new RequestUseCaseFactory(
                                    errorSlabUiProvider,
                                    bouncerWishSourceProvider,
                                    passportProcessGlobalComponentImpl.bindApplicationDetailsProvider,
                                    passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider,
                                    passportProcessGlobalComponentImpl.provideClipboardControllerProvider,
                                    activityOrientationControllerProvider,
                                    16));
            this.fallbackSlabProvider =
                    DoubleCheck.provider(
                            new AccountsComponentFactory(
                                    getBouncerActivityProvider,
                                    bouncerWishSourceProvider,
                                    passportProcessGlobalComponentImpl.bouncerReporterProvider,
                                    28));
            this.webViewUiProvider =
                    SsoEnumMappings.createSlothFlow(
                            getActivityProvider, getProgressPropertiesProvider, 2);
            this.webViewControllerProvider =
                    com.google.android.material.datepicker.f_2.o(webViewUiProvider, 14);
            this.webUrlCheckerProvider =
                    new MiddlewareProviders(
                            passportProcessGlobalComponentImpl.slothEulaSupportProvider, 13);
            this.webViewSlabProvider =
                    DoubleCheck.provider(
                            new RequestUseCaseFactory(
                                    webViewUiProvider,
                                    getActivityProvider,
                                    webViewControllerProvider,
                                    passportProcessGlobalComponentImpl.provideEventReporterProvider,
                                    webUrlCheckerProvider,
                                    activityOrientationControllerProvider,
                                    20));
            this.wrongAccountSlabProvider =
                    com.google.android.material.datepicker.f_2.p(errorSlabUiProvider, bouncerWishSourceProvider, 18);
            this.waitConnectionUiProvider =
                    new ServiceFactory(
                            getActivityProvider,
                            getProgressPropertiesProvider,
                            passportProcessGlobalComponentImpl.setPropertiesProvider,
                            getLoginPropertiesProvider,
                            29);
            // The wait-connection slab reuses the network status provider and orientation
            // controller that the Sloth dependencies factory also holds.
            this.waitConnectionSlabProvider =
                    com.google.android.material.datepicker.f_2.q(
                            waitConnectionUiProvider,
                            bouncerWishSourceProvider,
                            slothNetworkStatusProvider,
                            activityOrientationControllerProvider,
                            28);
            this.getTimeTrackerProvider =
                    DoubleCheck.provider(
                            new DependencyProvider(
                                    bouncerActivitySpecificDep, 5));
            // The renderer collects fourteen inputs, including every slab built above.
            // bouncerActivityUiProvider is cached, so the renderer and getUi() receive one UI
            // instance.
            this.bouncerActivityRendererProvider =
                    DoubleCheck.provider(
                            new BouncerSlabsFactory(
                                    getActivityProvider,
                                    bouncerSlothSlabProvider,
                                    bouncerActivityUiProvider,
                                    bouncerWishSourceProvider,
                                    roundaboutSlabProvider,
                                    loadingSlabProvider,
                                    loadingWithBackgroundSlabProvider,
                                    errorSlabProvider,
                                    fallbackSlabProvider,
                                    webViewSlabProvider,
                                    wrongAccountSlabProvider,
                                    waitConnectionSlabProvider,
                                    passportProcessGlobalComponentImpl.bouncerReporterProvider,
                                    getTimeTrackerProvider));
        }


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


    /**
     * Component for the Domik screens. It builds routers and a design provider, and creates a new
     * view model on each request from the parent's shared use cases.
     */
    public static final class DomikComponentImpl implements DomikActivityComponent {
        private Provider authRouterProvider;

        private Provider domikDesignProvider;

        private Provider domikRouterProvider;

        private Provider getCommonViewModelProvider;

        private Provider getLoginPropertiesProvider;

        private Provider phonishReporterProvider;

        private Provider regRouterProvider;

        private final DomikComponentImpl domikComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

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
            // Builds a new IdentifierViewModel on each call, with no dependencies.
            return new IdentifierViewModel();
        }

        @Override
        public ReloginViewModel newReloginViewModel() {
            // Uses requestSmsUseCaseProvider2, like newAuthBySmsViewModel, unlike newSmsViewModel.
            return new ReloginViewModel((DomikReloginHelper) domikRouterProvider.get(), (AuthRouter) authRouterProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (SmsCodeRequestUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
        }

        @Override
        public PhoneNumberViewModel newPhoneNumberViewModel() {
            // Each view model gets a fresh PhonishReporter from getPhonishReporter() and the
            // cached login properties.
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
            // Takes ten inputs and reads requestSmsUseCaseProvider, not the second SMS request
            // provider.
            return new SmsCodeViewModel((LoginRequestHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (DomikReloginHelper) domikRouterProvider.get(), (ClientOrMasterTokenByMasterTokenRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (SmsCodeRequestUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (CommonViewModelHolder) regRouterProvider.get(), getPhonishReporter(), getLoginProperties(), (AccountProvider) passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider.get());
        }

        public CallConfirmViewModel newCallConfirmViewModel() {
            return new CallConfirmViewModel((LoginRequestHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (ClientOrMasterTokenByMasterTokenRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), (DomikReloginHelper) domikRouterProvider.get(), (CommonViewModelHolder) regRouterProvider.get(), (AnalyticsReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (StartRegistrationUseCase) passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get());
        }

        /**
         * The common view model and login properties providers are built first, because the domik
         * router and both route providers take them.
         */
        private void initialize(DomikComponent domikComponent) {
            this.getCommonViewModelProvider = DoubleCheck.provider(new DomikProvider(domikComponent, 0));
            this.getLoginPropertiesProvider = DoubleCheck.provider(new DomikProvider(domikComponent, 1));
            Provider eventReporterProvider = passportProcessGlobalComponentImpl.eventReporterProvider;
            Provider reportingFeatureProvider = passportProcessGlobalComponentImpl.reportingFeatureProvider;
            // This provider is not wrapped in DoubleCheck and feeds only the domik router. View
            // models get a separate reporter from getPhonishReporter().
            this.phonishReporterProvider = new ReporterFactory2(eventReporterProvider, reportingFeatureProvider, 27);
            Provider getCommonViewModelProvider = this.getCommonViewModelProvider;
            Provider flagRepositoryProvider = passportProcessGlobalComponentImpl.flagRepositoryProvider;
            Provider getLoginPropertiesProvider = this.getLoginPropertiesProvider;
            Provider domikStatefulReporterProvider = passportProcessGlobalComponentImpl.domikStatefulReporterProvider;
            Provider provideEventReporterProvider = passportProcessGlobalComponentImpl.provideEventReporterProvider;
            Provider phonishReporterProvider = this.phonishReporterProvider;
            // The router takes six inputs and is cached. Every view model that takes
            // DomikReloginHelper shares it.
            this.domikRouterProvider = DoubleCheck.provider(new RequestUseCaseFactory(getCommonViewModelProvider, flagRepositoryProvider, getLoginPropertiesProvider, domikStatefulReporterProvider, provideEventReporterProvider, phonishReporterProvider, 21));
            this.domikDesignProvider = DoubleCheck.provider(DomikConstants_Companion_TokenRequest_Factory.INSTANCE);
            this.regRouterProvider = com.google.android.material.datepicker.f_2.o(this.getCommonViewModelProvider, 16);
            this.authRouterProvider = com.google.android.material.datepicker.f_2.o(this.getCommonViewModelProvider, 15);
        }

        /**
         * Builds a new request on each call from the parent's dispatchers, retrying network use
         * case and backend reporter, plus a fresh requestFactory().
         */
        private TrackRequest phonishToNeophonishRequest() {
            return new TrackRequest((CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), (NetworkCallUseCase) passportProcessGlobalComponentImpl.provideRetryingOkHttpUseCaseProvider.get(), (ResultReporter) passportProcessGlobalComponentImpl.backendReporterProvider.get(), requestFactory());
        }

        /**
         * Casts the parent's requestCreatorProvider to BaseUrlProvider and
         * commonBackendQueryProvider to UrlDispatcher.
         */
        private TrackRequestRunner requestFactory() {
            return new TrackRequestRunner((BaseUrlProvider) passportProcessGlobalComponentImpl.requestCreatorProvider.get(), (UrlDispatcher) passportProcessGlobalComponentImpl.commonBackendQueryProvider.get());
        }

        /**
         * Builds a new phonish upgrade chain on each call: a new request, a new reporter and a
         * fresh fetch-and-save use case from the parent.
         */
        private UpgradePhonishUseCase upgradePhonishUseCase() {
            return new UpgradePhonishUseCase((CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), phonishToNeophonishRequest(), getPhonishReporter(), (GetClientTokenUseCase) passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider.get(), new PerformerErrorMapper(), passportProcessGlobalComponentImpl.fetchAndSaveMasterAccountUseCase());
        }

        /**
         * Builds a new PhonishReporter on each call, directly from eventReporterProvider and the
         * reporting feature.
         */
        public PhonishReporter getPhonishReporter() {
            return new PhonishReporter((com.yandex.passport.internal.report.EventReporter) passportProcessGlobalComponentImpl.eventReporterProvider.get(), (ReportFeature) passportProcessGlobalComponentImpl.reportingFeatureProvider.get());
        }

        public LoginProperties getLoginProperties() {
            return (LoginProperties) getLoginPropertiesProvider.get();
        }
    }

    /**
     * Component for the delete-forever session. Its model provider is what getSessionProvider()
     * returns.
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
         * InstanceFactory wraps the three inputs, which the builder has already checked to be set.
         * The model takes twelve providers, and the authorization URL use case and UI language
         * reach it twice: directly and through the web case factory.
         */
        private void initialize(Uid uid, Boolean isChallengeNeeded, DeleteForeverViewModel viewModel) {
            this.uidProvider = dagger.internal.InstanceFactory.create(uid);
            this.viewModelProvider = dagger.internal.InstanceFactory.create(viewModel);
            this.isChallengeNeededProvider = dagger.internal.InstanceFactory.create(isChallengeNeeded);
            Provider getAuthorizationUrlUseCaseProvider = passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider;
            Provider provideBaseUrlDispatcherProvider = passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider;
            Provider commonBackendQueryProvider = passportProcessGlobalComponentImpl.commonBackendQueryProvider;
            Provider bindUiLanguageProvider = passportProcessGlobalComponentImpl.bindUiLanguageProvider;
            Provider setPropertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            this.deleteForeverWebCaseFactoryProvider = new DependencyFactory(getAuthorizationUrlUseCaseProvider, provideBaseUrlDispatcherProvider, commonBackendQueryProvider, bindUiLanguageProvider, setPropertiesProvider, 24);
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
            Provider getAuthorizationUrlUseCaseProvider2 = passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider2 = passportProcessGlobalComponentImpl.bindUiLanguageProvider;
            this.deleteForeverModelProvider = new MiddlewareDependencyProvider(uidProvider, viewModelProvider, challengeHelperProvider, isChallengeNeededProvider, provideAccountsRetrieverProvider, deletePhonishForeverUseCaseProvider, deleteForeverWebCaseFactoryProvider, deleteAccountUseCaseProvider, currentAccountManagerProvider, flagRepositoryProvider, getAuthorizationUrlUseCaseProvider2, bindUiLanguageProvider2, 1);
        }

        private DeleteForeverComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                Uid uid, Boolean isChallengeNeeded, DeleteForeverViewModel viewModel) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(uid, isChallengeNeeded, viewModel);
        }
    }

    /**
     * Component for the change-current session. Its model combines the uid, the view model, the
     * challenge helper, the switching use case and the current account manager.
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

        private void initialize(Uid uid, ChangeCurrentViewModel viewModel) {
            this.uidProvider = dagger.internal.InstanceFactory.create(uid);
            // The cast keeps the InstanceFactory type for the local that the model takes. The
            // field holds the same object.
            dagger.internal.InstanceFactory viewModelInstanceFactory = (dagger.internal.InstanceFactory) (viewModelProvider = dagger.internal.InstanceFactory.create(viewModel));
            Provider uidProvider = this.uidProvider;
            Provider challengeHelperProvider = passportProcessGlobalComponentImpl.challengeHelperProvider;
            Provider setCurrentAccountUseCaseProvider = passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider;
            Provider currentAccountManagerProvider = passportProcessGlobalComponentImpl.currentAccountManagerProvider;
            this.setCurrentAccountModelProvider = new DependencyFactory(uidProvider, viewModelInstanceFactory, challengeHelperProvider, setCurrentAccountUseCaseProvider, currentAccountManagerProvider, 23);
        }

        private SetCurrentAccountComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                Uid uid, ChangeCurrentViewModel viewModel) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(uid, viewModel);
        }
    }

    // Builders and component implementations for the challenge screens
    // (logout, change current account, delete forever).

    public static final class LogoutComponentBuilder implements LogoutSubcomponentBuilder {
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Uid uid;

        private LogoutViewModel viewModel;

        private LogoutBehaviour behaviour;

        /**
         * The builder keeps the parent graph. uid, viewModel and behaviour must all be set before
         * build().
         */
        private LogoutComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public LogoutComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        @Override
        public LogoutComponentBuilder viewModel(LogoutViewModel viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }

        @Override
        public LogoutComponentBuilder behaviour(LogoutBehaviour behaviour) {
            this.behaviour = Objects.requireNonNull(behaviour);
            return this;
        }

        @Override
        public LogoutComponent build() {
            Preconditions.checkBuilderRequirement(uid, Uid.class);
            Preconditions.checkBuilderRequirement(viewModel, LogoutViewModel.class);
            Preconditions.checkBuilderRequirement(behaviour, LogoutBehaviour.class);
            return new LogoutComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel, behaviour);
        }
    }

    /**
     * Component for the logout session. Its model provider is returned by getSessionProvider().
     */
    public static final class LogoutComponentImpl implements LogoutComponent {
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final LogoutComponentImpl logoutComponentImpl = this;

        private Provider uidProvider;

        private Provider viewModelProvider;

        private Provider behaviourProvider;

        private Provider logoutModelProvider;

        private LogoutComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                                                                Uid uidParam, LogoutViewModel viewModelParam,
                                                                LogoutBehaviour behaviourParam) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(uidParam, viewModelParam, behaviourParam);
        }

        /**
         * The model takes seven providers: the uid, view model and behaviour from this component,
         * and the challenge helper, logout, master-account finder and delete-account use cases
         * from the parent.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final Uid uidParam, final LogoutViewModel viewModelParam,
                                                        final LogoutBehaviour behaviourParam) {
            this.uidProvider = dagger.internal.InstanceFactory.create(uidParam);
            this.viewModelProvider = dagger.internal.InstanceFactory.create(viewModelParam);
            this.behaviourProvider = dagger.internal.InstanceFactory.create(behaviourParam);
            // The trailing number selects which object the shared provider class builds.
            this.logoutModelProvider = new AccountSynchronizerFactory(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.logoutUseCaseProvider, behaviourProvider, passportProcessGlobalComponentImpl.findMasterAccountUseCaseProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 4);
        }

        @Override
        public Provider getSessionProvider() {
            return logoutModelProvider;
        }
    }

    /**
     * Builder for the change-current session. Setters reject null, and build() requires both
     * fields.
     */
    public static final class SetCurrentAccountComponentBuilder implements ChangeCurrentComponentBuilder {
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Uid uid;

        private ChangeCurrentViewModel viewModel;

        private SetCurrentAccountComponentBuilder(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public SetCurrentAccountComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        @Override
        public SetCurrentAccountComponentBuilder viewModel(ChangeCurrentViewModel viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }

        @Override
        public ChangeCurrentComponent build() {
            Preconditions.checkBuilderRequirement(uid, Uid.class);
            Preconditions.checkBuilderRequirement(viewModel, ChangeCurrentViewModel.class);
            return new SetCurrentAccountComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel);
        }
    }

    /**
     * Builder for the delete-forever session. All three fields must be set before build().
     */
    public static final class DeleteForeverComponentBuilder implements DeleteForeverSubcomponentBuilder {
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Uid uid;

        private Boolean isChallengeNeeded;

        private DeleteForeverViewModel viewModel;

        private DeleteForeverComponentBuilder(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public DeleteForeverComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        /**
         * The primitive boolean is boxed on assignment, so the field is non-null once this is
         * called. checkBuilderRequirement only catches a builder where it was never called.
         */
        @Override
        public DeleteForeverComponentBuilder isChallengeNeeded(boolean isChallengeNeeded) {
            this.isChallengeNeeded = isChallengeNeeded;
            return this;
        }

        @Override
        public DeleteForeverComponentBuilder viewModel(DeleteForeverViewModel viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the first missing class,
         * checking the uid, then the challenge flag, then the view model.
         */
        @Override
        public DeleteForeverComponent build() {
            Preconditions.checkBuilderRequirement(uid, Uid.class);
            Preconditions.checkBuilderRequirement(isChallengeNeeded, Boolean.class);
            Preconditions.checkBuilderRequirement(viewModel, DeleteForeverViewModel.class);
            return new DeleteForeverComponentImpl(passportProcessGlobalComponentImpl, uid, isChallengeNeeded, viewModel);
        }
    }
}
