package com.yandex.passport.internal.di.component;

import com.yandex.passport.internal.account.AccountsComponentFactory;
import com.yandex.passport.internal.analytics.AnalyticsHelperFactory;
import com.yandex.passport.internal.config.DependencyFactory;
import com.yandex.passport.internal.report.diary.DiaryReporterFactory;
import com.yandex.passport.internal.ui.bouncer.BouncerComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerDependencies;
import com.yandex.passport.internal.ui.bouncer.TimeTrackerModule;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.BouncerViewModel;
import com.yandex.passport.internal.ui.bouncer.model.Constants;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AuthorizationUrlParams;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencyProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareTokens;
import com.yandex.passport.internal.ui.bouncer.sloth.SwitchingProvider;

// Nested component implementations for the bouncer model and the bouncer activity.
public final class DaggerPassportProcessGlobalComponent {
  /**
   * Builds the object graph behind one bouncer view model. Every provider field is assigned
   * exactly once, in initialize, which the private constructor runs before the instance is
   * returned. So getModel never sees an unassigned field.
   */
  public static final class BouncerModelComponentImpl implements BouncerModelComponent {
    private C9.a_2 accountSortUseCaseProvider;

    private C9.a_2 additionalInfoSaverProvider;

    private C9.a_2 bouncerActorsProvider;

    private C9.a_2 bouncerEventsProvider;

    private C9.a_2 bouncerMiddlewaresProvider;

    private C9.a_2 bouncerModelProvider;

    private C9.a_2 bouncerReducerProvider;

    private C9.a_2 bouncerWishMapperProvider;

    private C9.a_2 challengeFinishMiddlewareProvider;

    private C9.a_2 challengeStartMiddlewareProvider;

    private C9.a_2 checkConnectionMiddlewareProvider;

    private C9.a_2 deleteAccountActorProvider;

    private C9.a_2 deleteBlockedMiddlewareProvider;

    private C9.a_2 finishRegistrationActorProvider;

    private C9.a_2 getChildrenInfoUseCaseProvider;

    private C9.a_2 getClientTokenActorProvider;

    private C9.a_2 getTimeTrackerProvider;

    private C9.a_2 loadAccountsMiddlewareProvider;

    private C9.a_2 processEventActorProvider;

    private C9.a_2 processFallbackResultMiddlewareProvider;

    private C9.a_2 reloginActorProvider;

    private C9.a_2 restartActorProvider;

    private C9.a_2 routeActorProvider;

    private C9.a_2 selectAccountMiddlewareProvider;

    private C9.a_2 selectChildMiddlewareProvider;

    private C9.a_2 setCurrentAccountMiddlewareProvider;

    private C9.a_2 showMansionMiddlewareProvider;

    private C9.a_2 slothSessionFactoryProvider;

    private C9.a_2 sortAccountsMiddlewareProvider;

    private C9.a_2 startSlothMiddlewareProvider;

    private C9.a_2 verifyResultActorProvider;

    private final BouncerModelComponentImpl bouncerModelComponentImpl = this;

    private final com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    /**
     * The time tracker module is used only during initialize, to build the time tracker provider.
     * It is not kept as a field.
     */
    private BouncerModelComponentImpl(com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, TimeTrackerModule timeTrackerModule) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      // The parent must be assigned before this call, because initialize reads many of the
      // parent's providers. Swapping the two lines would pass nulls or throw a
      // NullPointerException.
      initialize(timeTrackerModule);
    }

    /**
     * The order of assignments matters. Each factory receives the current value of the fields
     * passed to it, so a provider used as an argument must be assigned on an earlier line. Moving
     * a line below its first use hands a null to that factory.
     */
    private void initialize(final TimeTrackerModule timeTrackerModule) {
      this.bouncerReducerProvider = E8.c_2.a(Constants.secondConstant);
      // Several fields are built from the same factory class and differ only in their arguments
      // and trailing number. The number travels with the factory unchanged, so keep each number
      // paired with its field when editing.
      this.deleteAccountActorProvider = E8.c_2.a(new DiaryReporterFactory(passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 27));
      this.getClientTokenActorProvider = E8.c_2.a(new DiaryReporterFactory(passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider, 28));
      this.verifyResultActorProvider = E8.c_2.a(new MiddlewareFactory(passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 2));
      this.finishRegistrationActorProvider = E8.c_2.a(new AccountsComponentFactory(passportProcessGlobalComponentImpl.getUpgradeUrlUseCaseProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.accountUpgradeReporterProvider, 29));
      this.processEventActorProvider = E8.c_2.a(new DiaryReporterFactory(passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 29));
      this.routeActorProvider = com.google.android.material.datepicker.f_2.o(passportProcessGlobalComponentImpl.currentAccountManagerProvider, 1);
      this.restartActorProvider = E8.c_2.a(MiddlewareTokens.TERTIARY_TOKEN_KEY);
      this.reloginActorProvider = E8.c_2.a(new MiddlewareFactory(passportProcessGlobalComponentImpl.setPropertiesProvider, passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 0));
      // All eight actor providers must already be set here. Adding an actor means assigning it
      // above this line and passing it in.
      this.bouncerActorsProvider = E8.c_2.a(new AnalyticsHelperFactory(deleteAccountActorProvider, getClientTokenActorProvider, verifyResultActorProvider, finishRegistrationActorProvider, processEventActorProvider, routeActorProvider, restartActorProvider, reloginActorProvider, 4));
      // This provider and the account sort provider are stored as built, not passed through the
      // same wrapping call as their neighbours. Both are only consumed by the middleware providers
      // just below.
      this.getChildrenInfoUseCaseProvider = new SwitchingProvider(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, passportProcessGlobalComponentImpl.provideDatabaseHelperProvider, 15);
      this.loadAccountsMiddlewareProvider = E8.c_2.a(new com.yandex.passport.internal.ui.bouncer.model.BouncerMiddlewareParams(passportProcessGlobalComponentImpl.loadAccountsUseCaseProvider, getChildrenInfoUseCaseProvider, passportProcessGlobalComponentImpl.getAllowedBadgesUseCaseProvider, passportProcessGlobalComponentImpl.getBadgesForAccountUseCaseProvider, 1));
      this.accountSortUseCaseProvider = new AuthorizationUrlParams(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, 28);
      this.sortAccountsMiddlewareProvider = E8.c_2.a(new AuthorizationUrlParams(accountSortUseCaseProvider, 5));
      this.selectAccountMiddlewareProvider = com.google.android.material.datepicker.f_2.o(passportProcessGlobalComponentImpl.badgesReporterProvider, 2);
      this.selectChildMiddlewareProvider = com.google.android.material.datepicker.f_2.o(passportProcessGlobalComponentImpl.badgesReporterProvider, 3);
      this.showMansionMiddlewareProvider = E8.c_2.a(new MiddlewareFactory(passportProcessGlobalComponentImpl.setPropertiesProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 1));
      this.slothSessionFactoryProvider = com.google.android.material.datepicker.f_2.p(passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider, passportProcessGlobalComponentImpl.slothBouncerPerformConfigurationProvider, 24);
      this.additionalInfoSaverProvider = E8.c_2.a(Constants.firstConstant);
      // The module passed to the constructor is used here. The resulting provider is shared
      // through the bouncer events provider rather than exposed directly.
      this.getTimeTrackerProvider = E8.c_2.a(new com.yandex.passport.internal.ui.TimeTrackerFactory(1, timeTrackerModule));
      // One events provider instance feeds the sloth start middleware, the fallback result
      // middleware and the final model. It must be built before all three.
      this.bouncerEventsProvider = E8.c_2.a(new com.yandex.passport.internal.ui.bouncer.model.BouncerMiddlewareParams(additionalInfoSaverProvider, getTimeTrackerProvider, passportProcessGlobalComponentImpl.setApplicationContextProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 0));
      this.startSlothMiddlewareProvider = com.google.android.material.datepicker.f_2.p(slothSessionFactoryProvider, bouncerEventsProvider, 23);
      this.processFallbackResultMiddlewareProvider = com.google.android.material.datepicker.f_2.o(bouncerEventsProvider, 0);
      this.challengeStartMiddlewareProvider = E8.c_2.a(new DiaryReporterFactory(passportProcessGlobalComponentImpl.challengeHelperProvider, 26));
      this.challengeFinishMiddlewareProvider = E8.c_2.a(MiddlewareTokens.PRIMARY_TOKEN_KEY);
      this.setCurrentAccountMiddlewareProvider = com.google.android.material.datepicker.f_2.o(passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 4);
      this.deleteBlockedMiddlewareProvider = com.google.android.material.datepicker.f_2.p(passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 22);
      this.checkConnectionMiddlewareProvider = E8.c_2.a(MiddlewareTokens.SECONDARY_TOKEN_KEY);
      // All twelve middleware providers must be assigned above this line. They are passed in a
      // fixed argument order, so reordering the arguments changes which provider fills which slot.
      this.bouncerMiddlewaresProvider = E8.c_2.a(new MiddlewareDependencyProvider(loadAccountsMiddlewareProvider, sortAccountsMiddlewareProvider, selectAccountMiddlewareProvider, selectChildMiddlewareProvider, showMansionMiddlewareProvider, startSlothMiddlewareProvider, processFallbackResultMiddlewareProvider, challengeStartMiddlewareProvider, challengeFinishMiddlewareProvider, setCurrentAccountMiddlewareProvider, deleteBlockedMiddlewareProvider, checkConnectionMiddlewareProvider, 0));
      this.bouncerWishMapperProvider = E8.c_2.a(new DiaryReporterFactory(passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 25));
      // This is the last assignment because it depends on the reducer, actors, middlewares, wish
      // mapper and events providers built above.
      this.bouncerModelProvider = E8.c_2.a(new DependencyFactory(bouncerReducerProvider, bouncerActorsProvider, bouncerMiddlewaresProvider, bouncerWishMapperProvider, bouncerEventsProvider, 22));
    }

    @Override
    public BouncerViewModel getModel() {
      // The provider's result is cast, so a factory yielding any other type fails here with a
      // ClassCastException rather than at construction.
      return (BouncerViewModel) bouncerModelProvider.get();
    }
  }

  /**
   * Per-activity component for the bouncer screen. Its provider fields are filled by initialize
   * from the given bouncer dependencies and the shared process-wide component.
   */
  public static final class BouncerActivityComponentImpl implements BouncerComponent {
    private C9.a_2 accountDeleteDialogProvider;

    private C9.a_2 activityOrientationControllerProvider;

    private C9.a_2 badgedAccountSlabProvider;

    private C9.a_2 badgedAddNewSlabProvider;

    private C9.a_2 badgedChildSlabProvider;

    private C9.a_2 badgedPhonishSlabProvider;

    private C9.a_2 baseSlothUiSettingsProvider;

    private C9.a_2 bouncerActivityRendererProvider;

    private C9.a_2 bouncerActivityUiProvider;

    private C9.a_2 bouncerSlothSlabProvider;

    private C9.a_2 bouncerSlothWishConsumerProvider;

    private C9.a_2 bouncerWishSourceProvider;

    private C9.a_2 customLogoSlabProvider;

    private C9.a_2 errorSlabDetailsUiProvider;

    private C9.a_2 errorSlabMessageUiProvider;

    private C9.a_2 errorSlabProvider;

    private C9.a_2 errorSlabUiProvider;

    private C9.a_2 fallbackSlabProvider;

    private C9.a_2 getActivityProvider;

    private C9.a_2 getBouncerActivityProvider;

    private C9.a_2 getComponentActivityProvider;

    private C9.a_2 getLoginPropertiesProvider;

    private C9.a_2 getProgressPropertiesProvider;

    private C9.a_2 getTimeTrackerProvider;

    private C9.a_2 loadingSlabProvider;

    private C9.a_2 loadingUiProvider;

    private C9.a_2 loadingWithBackgroundSlabProvider;

    private C9.a_2 loadingWithBackgroundUiProvider;

    private C9.a_2 provideSlothWebViewSettingsProvider;

    private C9.a_2 roundaboutAccountProcessingProvider;

    private C9.a_2 roundaboutAdapterProvider;

    private C9.a_2 roundaboutBottomsheetUiProvider;

    private C9.a_2 roundaboutFullscreenUiProvider;

    private C9.a_2 roundaboutInnerSlabProvider;

    private C9.a_2 roundaboutInnerUiProvider;

    private C9.a_2 roundaboutSlabProvider;

    private C9.a_2 slothDebugInformationDelegateImplProvider;

    private C9.a_2 slothNetworkStatusProvider;

    private C9.a_2 slothOrientationLockerImplProvider;

    private C9.a_2 slothStringRepositoryImplProvider;

    private C9.a_2 slothUiDependenciesFactoryProvider;

    private C9.a_2 waitConnectionSlabProvider;

    private C9.a_2 waitConnectionUiProvider;

    private C9.a_2 webUrlCheckerProvider;

    private C9.a_2 webViewControllerProvider;

    private C9.a_2 webViewSlabProvider;

    private C9.a_2 webViewUiProvider;

    private C9.a_2 whiteLabelLogoSlabProvider;

    private C9.a_2 wrongAccountSlabProvider;

    private C9.a_2 yandexLogoSlabProvider;

    private final BouncerActivityComponentImpl bouncerActivityComponentImpl = this;

    private final com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private BouncerActivityComponentImpl(com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, BouncerDependencies bouncerDependencies) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      // As in the model component, the parent reference is set first, so initialize can read the
      // parent's providers.
      initialize(bouncerDependencies);
    }
  }
}
