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

    private BouncerActivityComponentImpl(com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent.PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, BouncerDependencies bouncerDependencies) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      // As in the model component, the parent reference is set first, so initialize can read the
      // parent's providers.
      initialize(bouncerDependencies);
    }
  }
}
