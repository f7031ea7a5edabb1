package com.yandex.passport.internal.di.component;

import dagger.internal.DoubleCheck;

import com.yandex.passport.internal.account.TripleDependencyFactory;
import com.yandex.passport.internal.analytics.EightDependencyFactory;
import com.yandex.passport.internal.badges.ServiceFactory;
import com.yandex.passport.internal.core.accounts.SevenDependencyFactory;
import com.yandex.passport.internal.core.accounts.SixDependencyFactory;
import com.yandex.passport.internal.report.diary.SingleDependencyFactory;
import com.yandex.passport.internal.report.reporters.PairDependencyFactory;
import com.yandex.passport.internal.sso.SsoDependencyFactories;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityDependsOnModuleProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityRenderer_Factory;
import com.yandex.passport.internal.ui.bouncer.BouncerComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerModuleProvider;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AuthorizationUrlParams;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.sloth.SlothScreenInfo;

import javax.inject.Provider;

public final class DaggerPassportProcessGlobalComponent {
  /**
   * Per-activity component: one instance is made for one BouncerActivity and draws shared
   * providers from the parent component passed in.
   */
  public static final class BouncerActivityComponentImpl implements BouncerComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Provider getComponentActivityProvider;

    private Provider bouncerWishSourceProvider;

    private Provider getActivityProvider;

    private Provider slothStringRepositoryImplProvider;

    private Provider activityOrientationControllerProvider;

    private Provider slothOrientationLockerImplProvider;

    private Provider slothDebugInformationDelegateImplProvider;

    private Provider slothNetworkStatusProvider;

    private Provider slothUiDependenciesFactoryProvider;

    private Provider getProgressPropertiesProvider;

    private Provider baseSlothUiSettingsProvider;

    private Provider bouncerSlothWishConsumerProvider;

    private Provider getLoginPropertiesProvider;

    private Provider provideSlothWebViewSettingsProvider;

    private Provider bouncerSlothSlabProvider;

    private Provider getBouncerActivityProvider;

    private Provider bouncerActivityUiProvider;

    private Provider badgedAddNewSlabProvider;

    private Provider accountDeleteDialogProvider;

    private Provider badgedPhonishSlabProvider;

    private Provider badgedAccountSlabProvider;

    private Provider badgedChildSlabProvider;

    private Provider roundaboutAdapterProvider;

    private Provider roundaboutInnerUiProvider;

    private Provider whiteLabelLogoSlabProvider;

    private Provider yandexLogoSlabProvider;

    private Provider customLogoSlabProvider;

    private Provider roundaboutInnerSlabProvider;

    private Provider roundaboutFullscreenUiProvider;

    private Provider roundaboutBottomsheetUiProvider;

    private Provider roundaboutAccountProcessingProvider;

    private Provider roundaboutSlabProvider;

    private Provider loadingUiProvider;

    private Provider loadingSlabProvider;

    private Provider loadingWithBackgroundUiProvider;

    private Provider loadingWithBackgroundSlabProvider;

    private Provider errorSlabDetailsUiProvider;

    private Provider errorSlabMessageUiProvider;

    private Provider errorSlabUiProvider;

    private Provider errorSlabProvider;

    private Provider fallbackSlabProvider;

    private Provider webViewUiProvider;

    private Provider webViewControllerProvider;

    private Provider webUrlCheckerProvider;

    private Provider webViewSlabProvider;

    private Provider wrongAccountSlabProvider;

    private Provider waitConnectionUiProvider;

    private Provider waitConnectionSlabProvider;

    private Provider getTimeTrackerProvider;

    private Provider bouncerActivityRendererProvider;

    private BouncerActivityComponentImpl(
        PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,

        BouncerActivity bouncerActivitySpecificDep) {
      // Set before initialize runs, because initialize reads many of the parent's providers
      // through this field. Reversing the two lines would dereference null.
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      initialize(bouncerActivitySpecificDep);
    }

    // Wires up the providers for the bouncer screen's slabs and its renderer.
    private void initialize(final BouncerActivity bouncerActivitySpecificDep) {
      // Every provider below is built from fields assigned earlier in this method, and each
      // constructor receives the field's value at the moment it runs. Moving an assignment below
      // its first use would pass null into the consumer, so keep each line after everything it
      // reads.
      this.getComponentActivityProvider =
          DoubleCheck.provider(
              new BouncerActivityDependsOnModuleProvider(
                  bouncerActivitySpecificDep, 2));
      // This one provider object is handed to nearly every slab and to the renderer, so they all
      // draw from the same wish source. It reads the component activity provider, which must
      // already be assigned.
      this.bouncerWishSourceProvider =
          DoubleCheck.provider(
              new SingleDependencyFactory(getComponentActivityProvider, 22));
      // The plain activity provider and the component activity provider above come from the same
      // BouncerActivity but are separate providers with different indices.
      this.getActivityProvider =
          DoubleCheck.provider(
              new BouncerActivityDependsOnModuleProvider(
                  bouncerActivitySpecificDep, 0));
      this.slothStringRepositoryImplProvider =
          AuthorizationUrlParams.slothStringRepositoryImpl();
      // The same orientation controller provider feeds the sloth orientation locker, the error
      // slab, the web view slab and the wait connection slab.
      this.activityOrientationControllerProvider =
          DoubleCheck.provider(SingleDependencyFactory.activityOrientationController(getActivityProvider));
      this.slothOrientationLockerImplProvider =
          com.google.android.material.datepicker.f_2.o(activityOrientationControllerProvider, 18);
      this.slothDebugInformationDelegateImplProvider =
          AuthorizationUrlParams.slothDebugInformationDelegateImpl(
              passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
      // Reused by the wait connection slab as well as the sloth UI dependencies, so both read
      // network status from the same provider.
      this.slothNetworkStatusProvider =
          PairDependencyFactory.slothNetworkStatus(
              getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider
          );
      // Mixes per-activity providers with the parent's coroutine scopes and application details.
      // Every local provider it takes is assigned above.
      this.slothUiDependenciesFactoryProvider =
          new SevenDependencyFactory(
              getActivityProvider,
              slothStringRepositoryImplProvider,
              passportProcessGlobalComponentImpl
                  .provideCoroutineScopesProvider,
              slothOrientationLockerImplProvider,
              slothDebugInformationDelegateImplProvider,
              slothNetworkStatusProvider,
              passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider,
              5);
      // Progress properties feed the sloth UI settings, both loading UIs, the web view UI and the
      // wait connection UI, so this must be assigned before any of them.
      this.getProgressPropertiesProvider =
          DoubleCheck.provider(
              new BouncerActivityDependsOnModuleProvider(
                  bouncerActivitySpecificDep, 4));
      this.baseSlothUiSettingsProvider =
          DoubleCheck.provider(
              new MiddlewareFactory(
                  getProgressPropertiesProvider,
                  SlothScreenInfo.FACTORY,
                  passportProcessGlobalComponentImpl.setPropertiesProvider,
                  6));
      this.bouncerSlothWishConsumerProvider =
          SsoDependencyFactories.create(getActivityProvider, bouncerWishSourceProvider, 0);
      // Login properties are read by the sloth web view settings, the sloth slab, both loading UIs
      // and the wait connection UI.
      this.getLoginPropertiesProvider =
          DoubleCheck.provider(
              new BouncerActivityDependsOnModuleProvider(
                  bouncerActivitySpecificDep, 3));
      this.provideSlothWebViewSettingsProvider =
          DoubleCheck.provider(
              new BouncerModuleProvider(
                  bouncerActivitySpecificDep, getLoginPropertiesProvider, 0));
      this.bouncerSlothSlabProvider =
          DoubleCheck.provider(
              new SixDependencyFactory(
                  slothUiDependenciesFactoryProvider,
                  baseSlothUiSettingsProvider,
                  bouncerSlothWishConsumerProvider,
                  provideSlothWebViewSettingsProvider,
                  getLoginPropertiesProvider,
                  passportProcessGlobalComponentImpl.setPropertiesProvider,
                  18));
      this.getBouncerActivityProvider =
          DoubleCheck.provider(
              new BouncerActivityDependsOnModuleProvider(
                  bouncerActivitySpecificDep, 1));
      this.bouncerActivityUiProvider =
          DoubleCheck.provider(
              new SingleDependencyFactory(
                  getBouncerActivityProvider, 21));
      this.badgedAddNewSlabProvider =
          new PairDependencyFactory(getActivityProvider, bouncerWishSourceProvider, 28);
      // Created before the phonish and account slabs, which both take this same provider.
      this.accountDeleteDialogProvider =
          com.google.android.material.datepicker.f_2.p(getActivityProvider, bouncerWishSourceProvider, 25);
      this.badgedPhonishSlabProvider =
          new MiddlewareFactory(
              getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 5);
      this.badgedAccountSlabProvider =
          new MiddlewareFactory(
              getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 4);
      this.badgedChildSlabProvider =
          new PairDependencyFactory(getActivityProvider, bouncerWishSourceProvider, 29);
      // Shared by the inner roundabout UI and the account processing step, so both receive the
      // adapter from this one provider.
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
              new SixDependencyFactory(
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
      this.roundaboutAccountProcessingProvider =
          DoubleCheck.provider(
              new MiddlewareFactory(
                  passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider,
                  roundaboutAdapterProvider,
                  passportProcessGlobalComponentImpl.bouncerReporterProvider,
                  3));
      // Needs the inner slab, both roundabout UIs and the account processing step first. It also
      // takes both the bouncer and the badges reporters from the parent.
      this.roundaboutSlabProvider =
          DoubleCheck.provider(
              new EightDependencyFactory(
                  getBouncerActivityProvider,
                  roundaboutInnerSlabProvider,
                  roundaboutFullscreenUiProvider,
                  roundaboutBottomsheetUiProvider,
                  roundaboutAccountProcessingProvider,
                  bouncerWishSourceProvider,
                  passportProcessGlobalComponentImpl.bouncerReporterProvider,
                 passportProcessGlobalComponentImpl.badgesReporterProvider,
                  5));
      // ServiceFactory arguments are positional. Here the login properties come before the
      // parent's properties. The wait connection UI passes them the other way round with its own
      // index, so each order has to stay paired with its index.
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
          new SingleDependencyFactory(getActivityProvider, 23);
      this.errorSlabMessageUiProvider =
          new SingleDependencyFactory(getActivityProvider, 24);
      // Shared by the error slab and the wrong account slab, which both use this one provider.
      this.errorSlabUiProvider =
          DoubleCheck.provider(
              new TripleDependencyFactory(
                  getActivityProvider, errorSlabDetailsUiProvider, errorSlabMessageUiProvider, 27));
      this.errorSlabProvider =
          DoubleCheck.provider(
              new SixDependencyFactory(
                  errorSlabUiProvider,
                  bouncerWishSourceProvider,
                  passportProcessGlobalComponentImpl.bindApplicationDetailsProvider,
                  passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider,
                  passportProcessGlobalComponentImpl.provideClipboardControllerProvider,
                  activityOrientationControllerProvider,
                  16));
      this.fallbackSlabProvider =
          DoubleCheck.provider(
              new TripleDependencyFactory(
                  getBouncerActivityProvider,
                  bouncerWishSourceProvider,
                  passportProcessGlobalComponentImpl.bouncerReporterProvider,
                  28));
      // Passed to both the web view controller and the web view slab, so it must precede them.
      this.webViewUiProvider =
          SsoDependencyFactories.create(
              getActivityProvider, getProgressPropertiesProvider, 2);
      this.webViewControllerProvider =
          com.google.android.material.datepicker.f_2.o(webViewUiProvider, 14);
      this.webUrlCheckerProvider =
          new AuthorizationUrlParams(
              passportProcessGlobalComponentImpl.slothEulaSupportProvider, 13);
      this.webViewSlabProvider =
          DoubleCheck.provider(
              new SixDependencyFactory(
                  webViewUiProvider,
                  getActivityProvider,
                  webViewControllerProvider,
                  passportProcessGlobalComponentImpl.provideEventReporterProvider,
                  webUrlCheckerProvider,
                  activityOrientationControllerProvider,
                  20));
      this.wrongAccountSlabProvider =
          com.google.android.material.datepicker.f_2.p(errorSlabUiProvider, bouncerWishSourceProvider, 18);
      // Argument order differs from the loading UI: the parent's properties come before the login
      // properties. Keep it matched to this index.
      this.waitConnectionUiProvider =
          new ServiceFactory(
              getActivityProvider,
              getProgressPropertiesProvider,
              passportProcessGlobalComponentImpl.setPropertiesProvider,
              getLoginPropertiesProvider,
              29);
      this.waitConnectionSlabProvider =
          com.google.android.material.datepicker.f_2.q(
              waitConnectionUiProvider,
              bouncerWishSourceProvider,
              slothNetworkStatusProvider,
              activityOrientationControllerProvider,
              28);
      // Read only by the renderer, so it only has to come before the renderer's line.
      this.getTimeTrackerProvider =
          DoubleCheck.provider(
              new BouncerActivityDependsOnModuleProvider(
                  bouncerActivitySpecificDep, 5));
      // Assigned last because it takes nearly every slab provider built above. A slab added to the
      // renderer has to be created before this point.
      this.bouncerActivityRendererProvider =
          DoubleCheck.provider(
              new BouncerActivityRenderer_Factory(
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
  }

}
