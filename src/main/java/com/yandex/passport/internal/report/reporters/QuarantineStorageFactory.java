/*
 * Builds one of thirty kinds of objects from a pair of injected providers, with an integer fixed
 * at construction choosing the kind. On each call, get reads both providers once and passes their
 * values in order to the chosen constructor, so the first provider always feeds the first argument
 * and the second provider feeds the second. Nothing is cached, so two calls return two distinct
 * instances and query each provider again. The static helpers only ever produce the index 21
 * variant, which builds a NetworkStateHolder from an activity and coroutine scopes.
 */
package com.yandex.passport.internal.report.reporters;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.config.EnvironmentPreferences;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.Reporter;
import com.yandex.passport.internal.rotation.RotationHelper;
import com.yandex.passport.internal.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.sloth.SlothExternalUrlChecker;
import com.yandex.passport.internal.sloth.SlothReportDelegate;
import com.yandex.passport.internal.sloth.WebAmEulaSupport;
import com.yandex.passport.internal.sloth.performers.RequestMagicLinkParamsPerformer;
import com.yandex.passport.internal.sloth.performers.WebAuthNAuthPerformer;
import com.yandex.passport.internal.sloth.performers.WebAuthNRegisterPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.BeginChangePasswordPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender;
import com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizePerformer;
import com.yandex.passport.internal.sloth.webauthn.WebAuthN;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.sso.SsoAccountFetcher;
import com.yandex.passport.internal.sso.SsoAvailabilityChecker;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.error.ErrorAccountController;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabLayout;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingPresenter;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingView;
import com.yandex.passport.internal.ui.bouncer.loading.BaseLoadingView;
import com.yandex.passport.internal.ui.bouncer.loading.DefaultLoadingPresenter;
import com.yandex.passport.internal.ui.bouncer.model.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountMiddleware2;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SlothMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.sloth.BouncerSlothConfiguration;
import com.yandex.passport.internal.ui.bouncer.model.sloth.PrimarySlothPerformConfiguration;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutLogoItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutView;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewAccountItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.SimpleAccountItem;
import com.yandex.passport.internal.usecase.ChangePasswordUseCase;
import com.yandex.passport.internal.usecase.GetAccountUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * One class serves every index, so the providers are untyped and each branch casts their values to
 * the types its constructor expects. A provider whose value has another type makes get throw
 * ClassCastException.
 */
public final class QuarantineStorageFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * Read on every get call and never changed after construction. Values 0 to 28 pick a named
     * case, and any other value, negatives included, falls to the default branch.
     */
    public final int switchIndex;

    /**
     * The index is stored without a range check. An out-of-range value therefore raises no error
     * and simply makes get build the default object.
     */
    public QuarantineStorageFactory(Provider provider, Provider provider2, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Hard-wires index 21, so factories made here build NetworkStateHolder, and the two providers
     * must yield an Activity and CoroutineScopes, in that order.
     */
    public static QuarantineStorageFactory create(Provider provider, Provider provider2) {
        return new QuarantineStorageFactory(provider, provider2, 21);
    }

    /** The activity's network status holder (index 21), under the name the component calls. */
    public static QuarantineStorageFactory slothNetworkStatus(Provider activityProvider, Provider coroutineScopesProvider) {
        // Adds no logic of its own and returns exactly what create returns for the same two
        // providers.
        return create(activityProvider, coroutineScopesProvider);
    }

    // The index selects which dependency is built from the two providers.
    @Override
    public Object get() {
        // The fields are copied into locals once before the switch. Java evaluates arguments left
        // to right, so in every branch firstProvider.get() runs before secondProvider.get(), and
        // providers with side effects see that order.
        int index = this.switchIndex;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (index) {
            case 0:
                // Cases 0 to 5 all expect an EventReporter and then a ReportFeature. For the
                // reporters among them whose constructors are shown (cases 1 to 5), a provider
                // returning null fails inside that constructor's null check rather than here.
                return new ReporterLabels((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 1:
                return new StashReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 2:
                return new LanguageReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 3:
                return new TokenActionReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 4:
                return new AuthStateReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 5:
                return new PushReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 6:
                // The second argument here is a SessionReporter, not a ReportFeature, so index 6
                // needs a different provider pair from the reporter cases before it.
                return new RotationHelper((Context) firstProvider.get(), (SessionReporter) secondProvider.get());
            case 7:
                return new WebAmEulaSupport((Context) firstProvider.get(), (PassportProperties) secondProvider.get());
            case 8:
                return new SlothExternalUrlChecker((PassportProperties) firstProvider.get(), (EnvironmentPreferences) secondProvider.get());
            case 9:
                // Unlike cases 0 to 5, the first value is cast to Reporter, not EventReporter,
                // although the second is still a ReportFeature.
                return new SlothReportDelegate((Reporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 10:
                return new RequestMagicLinkParamsPerformer((PassportProperties) firstProvider.get(), (AnalyticsHelper) secondProvider.get());
            case 11:
                // Cases 11 and 12 take the same argument pair, WebAuthN and PlainReporter.
                return new WebAuthNAuthPerformer((WebAuthN) firstProvider.get(), (PlainReporter) secondProvider.get());
            case 12:
                return new WebAuthNRegisterPerformer((WebAuthN) firstProvider.get(), (PlainReporter) secondProvider.get());
            case 13:
                return new BeginChangePasswordPerformer((WebCardEventSender) firstProvider.get(), (ChangePasswordUseCase) secondProvider.get());
            case 14:
                return new SetPopupSizePerformer((WebCardEventSender) firstProvider.get(), (FlagRepository) secondProvider.get());
            case 15:
                return new SmsRetrieverHelper((Context) firstProvider.get(), (PreferenceStorage) secondProvider.get());
            case 16:
                // The second cast spells out the analytics package's EventReporter in full,
                // because the simple name EventReporter already refers to the imported report
                // package class. The two are different types, so a provider built for one cannot
                // serve the other.
                return new SsoAccountFetcher((Context) firstProvider.get(), (com.yandex.passport.internal.analytics.EventReporter) secondProvider.get());
            case 17:
                return new SsoAvailabilityChecker((PassportProperties) firstProvider.get(), (FlagRepository) secondProvider.get());
            case 18:
                // Cases 18 to 20 each pair a view with a WishSource. Case 19 accepts any
                // BaseLoadingView, while case 20 needs a BackgroundLoadingView.
                return new ErrorAccountController((ErrorSlabLayout) firstProvider.get(), (WishSource) secondProvider.get());
            case 19:
                return new DefaultLoadingPresenter((BaseLoadingView) firstProvider.get(), (WishSource) secondProvider.get());
            case 20:
                return new BackgroundLoadingPresenter((BackgroundLoadingView) firstProvider.get(), (WishSource) secondProvider.get());
            case 21:
                return new NetworkStateHolder((Activity) firstProvider.get(), (CoroutineScopes) secondProvider.get());
            case 22:
                return new DeleteAccountMiddleware2((AccountProvider) firstProvider.get(), (GetAccountUseCase) secondProvider.get());
            case 23:
                // Case 23 takes as its first value the BouncerSlothConfiguration that case 24
                // constructs, so an index 23 factory needs a first provider able to supply that
                // configuration.
                return new SlothMiddleware((BouncerSlothConfiguration) firstProvider.get(), (BouncerReporter) secondProvider.get());
            case 24:
                return new BouncerSlothConfiguration((SlothDependenciesFactory) firstProvider.get(), (PrimarySlothPerformConfiguration) secondProvider.get());
            case 25:
                // From here to the default branch every case takes an Activity first. Cases 25 and
                // 28 and the default then take a WishSource, while 26 and 27 take an adapter and a
                // language provider.
                return new DeleteAccountDialog((Activity) firstProvider.get(), (WishSource) secondProvider.get());
            case 26:
                return new RoundaboutView((Activity) firstProvider.get(), (RoundaboutAdapter) secondProvider.get());
            case 27:
                return new RoundaboutLogoItem((Activity) firstProvider.get(), (UiLanguageProvider) secondProvider.get());
            case 28:
                return new AddNewAccountItem((Activity) firstProvider.get(), (WishSource) secondProvider.get());
            // Catches every index not listed above, for example 29 or -1, so get never fails on
            // the index itself and returns a SimpleAccountItem in those cases.
            default:
                return new SimpleAccountItem((Activity) firstProvider.get(), (WishSource) secondProvider.get());
        }
    }
}
