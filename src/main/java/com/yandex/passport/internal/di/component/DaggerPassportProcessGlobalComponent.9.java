package com.yandex.passport.internal.di.component;

import javax.inject.Provider;
import E8.c_2;

import com.yandex.passport.internal.core.accounts.AccountSynchronizerFactory;
import com.yandex.passport.internal.core.accounts.RequestUseCaseFactory;
import com.yandex.passport.internal.di.module.ViewModelsFactory;
import com.yandex.passport.internal.network.client.BackendClientChooser;
import com.yandex.passport.internal.report.diary.DiaryReporterFactory_Factory;
import com.yandex.passport.internal.report.reporters.QuarantineStorageFactory_Factory;
import com.yandex.passport.internal.report.reporters.WarmUpWebViewReporter;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender;
import com.yandex.passport.internal.sloth.webauthn.WebAuthN;
import com.yandex.passport.internal.sso.SsoEnumMappings_Factory;
import com.yandex.passport.internal.ui.IndexedModuleProvider;
import com.yandex.passport.internal.ui.bouncer.RendererProvider;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareProviders;
import com.yandex.passport.internal.ui.challenge.ChallengeWebSlab;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentDependencies;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentModule;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModule;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModuleProvider;
import com.yandex.passport.internal.ui.challenge.delete.SlothSlab;
import com.yandex.passport.internal.ui.common.ProgressLayout;
import com.yandex.passport.internal.ui.common.web.WebCaseController;
import com.yandex.passport.internal.ui.sloth.SlothConstants_Factory;
import com.yandex.passport.internal.ui.sloth.menu.MenuStateRenderer;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuComponent;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuConstants_Factory;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencyProvider;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory;
import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * Holds the component implementations for the passport process. Each nested activity component
 * takes the global component and reads its providers when it is wired.
 */
public final class DaggerPassportProcessGlobalComponent {
  /**
   * Process-wide component. Each getter either reads one of its provider fields or builds a fresh
   * object around them. Nothing here is cached beyond what the providers themselves do.
   */
  public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
    private Provider provideWebAuthNClientProvider;

    private Provider warmUpWebViewReporterProvider;

    private Provider webCardEventSenderProvider;

    private Provider provideBackendClientChooserProvider;

    @Override
    public ViewModelsFactory getViewModelsFactory() {
      // A new ViewModelsFactory is built on every call, around a fresh map from
      // mapOfClassOfAndProviderOfViewModel().
      return new ViewModelsFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public WarmUpWebViewReporter getWarmUpWebViewReporter() {
      // The provider yields Object, so the cast is what binds it to the declared type. A provider
      // of another type fails here with ClassCastException.
      return (WarmUpWebViewReporter) warmUpWebViewReporterProvider.get();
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
      // Each call makes a new WebCaseFactory. Only the BackendClientChooser comes from the
      // provider.
      return new WebCaseFactory((BackendClientChooser) provideBackendClientChooserProvider.get());
    }
  }

  /**
   * Activity-level component for changing the current account. It combines values from
   * ChangeCurrentModule with providers owned by the global component.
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

    /**
     * The parent must be stored before initialize runs, because initialize reads the parent's
     * provider fields. In the other order it would dereference a null field.
     */
    private SetCurrentAccountActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        ChangeCurrentModule module) {
      this.setCurrentAccountActivityComponentImpl = this;
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      initialize(module);
    }

    /**
     * Order matters. Each provider is passed by value into the constructors of those built after
     * it. Moving an assignment below its first use would hand them null instead of a provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChangeCurrentModule module) {
      // Indices 0 and 2 select different values from the same module. Both the activity and the
      // progress properties come from it.
      this.getActivityProvider = c_2.a(new IndexedModuleProvider(0, module));
      this.getProgressPropertiesProvider = c_2.a(new IndexedModuleProvider(2, module));
      // webViewUiProvider and loadingUiProvider below are built by the same call on the same
      // inputs and differ only in the last argument. They are separate providers, not one shared
      // instance.
      this.webViewUiProvider = SsoEnumMappings_Factory.createSlothFlow(getActivityProvider, getProgressPropertiesProvider, 2);
      this.webViewControllerProvider = com.google.android.material.datepicker.f_2.o(webViewUiProvider, 14);
      this.webUrlCheckerProvider = new MiddlewareProviders(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 13);
      this.activityOrientationControllerProvider = c_2.a(DiaryReporterFactory_Factory.create(getActivityProvider));
      // Consumes every provider set above plus the parent's event reporter, so it has to stay
      // after all of them.
      this.webViewSlabProvider = c_2.a(new RequestUseCaseFactory(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider, 20));
      this.challengeUiProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 11);
      this.loadingUiProvider = SsoEnumMappings_Factory.createSlothFlow(getActivityProvider, getProgressPropertiesProvider, 1);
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
   * Activity-level component for the user menu. Its inputs come from UserMenuDependencies, indices
   * 0, 1 and 2, plus the parent's providers.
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

    /**
     * The parent is stored first for the same reason as in the other components: initialize reads
     * its fields.
     */
    private UserMenuActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        UserMenuDependencies userMenuDependencies) {
      this.userMenuActivityComponentImpl = this;
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      initialize(userMenuDependencies);
    }

    /**
     * The same ordering rule holds. Each provider must be assigned before it is handed to a later
     * constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserMenuDependencies userMenuDependencies) {
      this.getActivityProvider = c_2.a(new UserMenuDependencyProvider(userMenuDependencies, 0));
      this.slothStringRepositoryImplProvider = MiddlewareProviders.createStringRepository();
      // The orientation locker here comes from a constant factory, not from the activity. The
      // delete-forever component instead derives it from the activity orientation controller.
      this.userMenuOrientationLockerImplProvider = c_2.a(UserMenuConstants_Factory.requestFactory);
      this.slothDebugInformationDelegateImplProvider = MiddlewareProviders.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
      this.slothNetworkStatusProvider = QuarantineStorageFactory_Factory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
      // Needs the activity, string repository, locker, debug delegate and network status providers
      // assigned above, plus three of the parent's providers.
      this.userMenuSlothDependenciesFactoryProvider = new AccountSynchronizerFactory(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, userMenuOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider, passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider, 6);
      this.getProgressPropertiesProvider = c_2.a(new UserMenuDependencyProvider(userMenuDependencies, 1));
      this.baseSlothUiSettingsProvider = c_2.a(new MiddlewareFactory(getProgressPropertiesProvider, SlothConstants_Factory.tokenRequest, passportProcessGlobalComponentImpl.setPropertiesProvider, 6));
      this.userMenuWishConsumerProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 26);
      // The slab depends on the dependencies factory, UI settings and wish consumer, so all three
      // must already be set.
      this.userMenuSlothSlabProvider = c_2.a(new MiddlewareFactory(userMenuSlothDependenciesFactoryProvider, baseSlothUiSettingsProvider, userMenuWishConsumerProvider, 8));
      this.getStringRepositoryProvider = c_2.a(new RendererProvider(userMenuDependencies, slothStringRepositoryImplProvider, 2));
      this.userMenuActivityUiProvider = c_2.a(new MiddlewareFactory(userMenuSlothSlabProvider, getActivityProvider, getStringRepositoryProvider, 7));
      // The UI controller is built from the activity UI and string repository providers, which are
      // both assigned just above.
      this.userMenuUiControllerProvider = SsoEnumMappings_Factory.createSlothFlow(userMenuActivityUiProvider, getStringRepositoryProvider, 6);
      this.getSlothParamsProvider = c_2.a(new UserMenuDependencyProvider(userMenuDependencies, 2));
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
   * Activity-level component for the delete-forever flow. It adds a sloth slab and sloth
   * parameters on top of the web-view wiring.
   */
  public static final class DeleteForeverActivityComponentImpl implements DeleteForeverComponent {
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

    /**
     * The parent is stored before initialize, which reads its provider fields.
     */
    private DeleteForeverActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        DeleteForeverModule module) {
      this.deleteForeverActivityComponentImpl = this;
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      initialize(module);
    }

    /**
     * The statements from here through loadingUiProvider repeat the change-current-account wiring.
     * The one difference is that progress properties come from DeleteForeverModuleProvider index
     * 0, not IndexedModuleProvider index 2. Everything after that builds on those providers, so
     * the order must hold.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DeleteForeverModule module) {
      this.getActivityProvider = c_2.a(new IndexedModuleProvider(0, module));
      this.getProgressPropertiesProvider = c_2.a(new DeleteForeverModuleProvider(module, 0));
      this.webViewUiProvider = SsoEnumMappings_Factory.createSlothFlow(getActivityProvider, getProgressPropertiesProvider, 2);
      this.webViewControllerProvider = com.google.android.material.datepicker.f_2.o(webViewUiProvider, 14);
      this.webUrlCheckerProvider = new MiddlewareProviders(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 13);
      this.activityOrientationControllerProvider = c_2.a(DiaryReporterFactory_Factory.create(getActivityProvider));
      this.webViewSlabProvider = c_2.a(new RequestUseCaseFactory(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider, 20));
      this.challengeUiProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 11);
      this.loadingUiProvider = SsoEnumMappings_Factory.createSlothFlow(getActivityProvider, getProgressPropertiesProvider, 1);
      this.slothStringRepositoryImplProvider = MiddlewareProviders.createStringRepository();
      // Reuses activityOrientationControllerProvider from above. That provider must already be
      // assigned when this line runs.
      this.slothOrientationLockerImplProvider = com.google.android.material.datepicker.f_2.o(activityOrientationControllerProvider, 18);
      this.slothDebugInformationDelegateImplProvider = MiddlewareProviders.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
      this.slothNetworkStatusProvider = QuarantineStorageFactory_Factory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
      // Same constructor as in the user menu component but with last argument 5 instead of 6, with
      // the locker built from the activity orientation controller.
      this.slothUiDependenciesFactoryProvider = new AccountSynchronizerFactory(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider, passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider, 5);
      this.baseSlothUiSettingsProvider = c_2.a(new MiddlewareFactory(getProgressPropertiesProvider, SlothConstants_Factory.tokenRequest, passportProcessGlobalComponentImpl.setPropertiesProvider, 6));
      this.standaloneWishConsumerProvider = com.google.android.material.datepicker.f_2.o(getActivityProvider, 22);
      this.getPropertiesProvider = c_2.a(new DeleteForeverModuleProvider(module, 1));
      // Web-view settings depend on getPropertiesProvider, which is assigned on the line above.
      this.provideSlothWebViewSettingsProvider = c_2.a(new RendererProvider(module, getPropertiesProvider, 1));
      // Takes four providers built above. Any of them still unassigned at this point would be
      // passed as null.
      this.deleteForeverSlothSlabProvider = c_2.a(new BouncerModelProvider(slothUiDependenciesFactoryProvider, baseSlothUiSettingsProvider, standaloneWishConsumerProvider, provideSlothWebViewSettingsProvider, 3));
      // The UI is derived from the slab provider, so it has to follow it.
      this.deleteForeverSlothUiProvider = com.google.android.material.datepicker.f_2.o(deleteForeverSlothSlabProvider, 12);
      this.getSlothParamsProvider = c_2.a(new DeleteForeverModuleProvider(module, 2));
    }

    @Override
    public SlothSlab getDeleteForeverSlothUi() {
      return (SlothSlab) deleteForeverSlothUiProvider.get();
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
}
