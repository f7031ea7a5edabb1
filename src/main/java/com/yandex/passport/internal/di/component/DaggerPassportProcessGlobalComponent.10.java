package com.yandex.passport.internal.di.component;

import com.yandex.passport.internal.core.accounts.AccountSynchronizerFactory;
import com.yandex.passport.internal.core.accounts.RequestUseCaseFactory;
import com.yandex.passport.internal.report.diary.DiaryReporterFactory;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.IndexedProvider;
import com.yandex.passport.internal.ui.bouncer.RendererProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AuthorizationUrlParams;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.challenge.ChallengeWebSlab;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityModule;
import com.yandex.passport.internal.ui.common.ProgressLayout;
import com.yandex.passport.internal.ui.common.web.WebCaseController;
import com.yandex.passport.internal.ui.sloth.SlothComponent;
import com.yandex.passport.internal.ui.sloth.SlothSlabProvider;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothDependencyProvider;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModule;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothDependencyProvider;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothSlab;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardArgumentProvider;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothLayoutController;
import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * Holds the per-screen subcomponents. Each one builds its own providers from the process-wide
 * PassportProcessGlobalComponentImpl. Each subcomponent wires every provider once, in its
 * constructor, and afterwards only reads them.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Wires the logout challenge screen from a LogoutActivityModule. The provider fields are not
     * final because initialize assigns them after the constructor has started.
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

        /**
         * Private, so instances are created only inside this class.
         */
        private LogoutActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, LogoutActivityModule logoutActivityModuleParam) {

            // Must come before initialize, which reads the parent's providers. Swapping the two
            // lines would dereference a null parent and throw NullPointerException.
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(logoutActivityModuleParam);

        }

        /**
         * The order of steps follows the dependencies. Each provider is passed by its current
         * field value, so it must be assigned before any later call that takes it. Passing a field
         * that is still null hands null to the receiver, and nothing here reassigns it.
         */
        private void initialize(final LogoutActivityModule logoutActivityModuleParam) {

            // These two module-backed providers come first because every later provider in this
            // method depends on at least one of them. The two differ only in the index passed
            // along with the same module.
            this.getActivityProvider = E8.c_2.a(new IndexedProvider(0, logoutActivityModuleParam));
            this.getProgressPropertiesProvider = E8.c_2.a(new IndexedProvider(3, logoutActivityModuleParam));


            {
                // Takes the same two providers as loadingUiProvider below. The two calls differ
                // only in the final integer.
                webViewUiProvider = SsoEnumMappings.createSlothFlow(
                        getActivityProvider, getProgressPropertiesProvider, 2);
            }
            {
                webViewControllerProvider = com.google.android.material.datepicker.f_2.o(
                        webViewUiProvider, 14);
            }
            {
                // Depends only on the parent's provider, so it may sit anywhere before
                // webViewSlabProvider.
                webUrlCheckerProvider = new AuthorizationUrlParams(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 13);
            }

            {
                activityOrientationControllerProvider = E8.c_2.a(
                        DiaryReporterFactory.create(getActivityProvider));
            }

            {
                // The end of the chain. It reads five providers from this component and one from
                // the parent, so each of them must already be assigned above.
                webViewSlabProvider = E8.c_2.a(new
                        RequestUseCaseFactory(
                                webViewUiProvider, getActivityProvider,
                                webViewControllerProvider,
                                passportProcessGlobalComponentImpl.provideEventReporterProvider,
                                webUrlCheckerProvider,
                                activityOrientationControllerProvider,
                                20));
            }

            // Nothing else in this method takes this provider or loadingUiProvider. That is why
            // both can follow the slab.
            this.challengeUiProvider = com.google.android.material.datepicker.f_2.o(
                    this.getActivityProvider, 11);
            this.loadingUiProvider = SsoEnumMappings.createSlothFlow(
                    this.getActivityProvider, this.getProgressPropertiesProvider, 1);
        }

        @Override
        public ChallengeWebSlab getUi() {
            // The cast throws ClassCastException if the provider yields another type. The same
            // holds for every getter in this file.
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
     * Wires the web card screen from WebCardSlothArguments. The steps up to
     * slothUiDependenciesFactoryProvider are repeated line for line in AuthSdkSlothComponentImpl
     * and StandaloneSlothComponentImpl. The three copies are separate, so editing one leaves the
     * others unchanged.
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
         * The arguments object feeds three providers: the activity (index 0), the parameters
         * (index 1), and the UI settings, which also receive it directly.
         */
        private void initialize(final WebCardSlothArguments webCardSlothArgumentsParam) {

            this.getActivityProvider = E8.c_2.a(new WebCardArgumentProvider(webCardSlothArgumentsParam, 0));
            this.slothStringRepositoryImplProvider = AuthorizationUrlParams.createStringRepository();

            {
                activityOrientationControllerProvider = E8.c_2.a(
                        DiaryReporterFactory.create(getActivityProvider));
            }

            {
                // Needs the orientation controller built just above. The integer 18 is the same in
                // all three sloth components.
                slothOrientationLockerImplProvider = com.google.android.material.datepicker.f_2.o(
                        activityOrientationControllerProvider, 18);
            }

            this.slothDebugInformationDelegateImplProvider = AuthorizationUrlParams.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);

            this.slothNetworkStatusProvider = com.yandex.passport.internal.report.reporters.QuarantineStorageFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);


            {
                // Takes seven providers, two of them from the parent. All five local ones above
                // must be assigned first.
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
            // Assigned earlier here than in the other sloth components because
            // provideSlothUiSettingsProvider takes it. Moving this line after that call would pass
            // null.
            this.getParametersProvider = E8.c_2.a(new WebCardArgumentProvider(webCardSlothArgumentsParam, 1));

            {
                provideSlothUiSettingsProvider = E8.c_2.a(new
                        RendererProvider(
                                webCardSlothArgumentsParam,
                                getParametersProvider,
                                3));
            }

            {
                // Combines the dependency factory, the wish consumer and the UI settings. All
                // three must be in place, and the UI provider below wraps this slab.
                webCardSlothSlabProvider = E8.c_2.a(new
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
            // This getter and the UI settings provider share the one getParametersProvider, so
            // both see whatever it yields.
            return (SlothDataRepository) getParametersProvider.get();
        }

    }

    /**
     * Wires the auth SDK sloth screen from an AuthSdkSlothModule. The module fills the activity
     * (index 0) and parameters (index 1) providers.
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

        private AuthSdkSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, AuthSdkSlothModule authSdkSlothModuleParam) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(authSdkSlothModuleParam);

        }

        /**
         * Same sequence as the web card setup up to the wish consumer. getParametersProvider is
         * assigned last because nothing in this method takes it.
         */
        private void initialize(final AuthSdkSlothModule authSdkSlothModuleParam) {

            this.getActivityProvider = E8.c_2.a(new SlothDependencyProvider(
                    authSdkSlothModuleParam, 0));
            this.slothStringRepositoryImplProvider = AuthorizationUrlParams.createStringRepository();

            {
                activityOrientationControllerProvider = E8.c_2.a(
                        DiaryReporterFactory.create(getActivityProvider));
            }

            {
                slothOrientationLockerImplProvider = com.google.android.material.datepicker.f_2.o(
                        activityOrientationControllerProvider, 18);
            }

            this.slothDebugInformationDelegateImplProvider = AuthorizationUrlParams.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);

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
                // The slab needs the dependency factory and the wish consumer above.
                // authSdkSlothUiProvider is built from this slab, so this step must precede it.
                authSdkSlothSlabProvider = SsoEnumMappings.createSlothFlow(
                        slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 5);
            }

            this.authSdkSlothUiProvider = com.google.android.material.datepicker.f_2.o(
                    authSdkSlothSlabProvider, 23);
            this.getParametersProvider = E8.c_2.a(new SlothDependencyProvider(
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
     * Wires the standalone sloth screen from StandaloneSlothArgs. Its setup matches
     * AuthSdkSlothComponentImpl except for the final integers: 4 and 21 here, 5 and 23 there.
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

        /**
         * The same dependency order applies. The activity provider comes first, and the parameters
         * provider comes last since nothing here consumes it.
         */
        private void initialize(final StandaloneSlothArgs standaloneSlothArgsParam) {

            this.getActivityProvider = E8.c_2.a(new StandaloneSlothDependencyProvider(
                    standaloneSlothArgsParam, 0));
            this.slothStringRepositoryImplProvider = AuthorizationUrlParams.createStringRepository();

            {
                activityOrientationControllerProvider = E8.c_2.a(
                        DiaryReporterFactory.create(getActivityProvider));
            }

            {
                slothOrientationLockerImplProvider = com.google.android.material.datepicker.f_2.o(
                        activityOrientationControllerProvider, 18);
            }

            this.slothDebugInformationDelegateImplProvider = AuthorizationUrlParams.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);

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
                // Must follow both slothUiDependenciesFactoryProvider and
                // standaloneWishConsumerProvider, and must precede standaloneSlothUiProvider,
                // which takes it.
                standaloneSlothSlabProvider = SsoEnumMappings.createSlothFlow(
                        slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 4);
            }

            this.standaloneSlothUiProvider = com.google.android.material.datepicker.f_2.o(
                    standaloneSlothSlabProvider, 21);
            this.getParametersProvider = E8.c_2.a(new StandaloneSlothDependencyProvider(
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

}
