/*
 * Builds one of thirty account, network, reporting, single-sign-on and bouncer objects on each get
 * call, chosen by the switchId fixed at construction. Every branch pulls its constructor arguments
 * from the three stored providers in order and casts them to the types that constructor declares,
 * so the providers handed in must match the chosen branch. Several branches consume a type another
 * branch produces: the UrlDispatcher built for id 10 is what ids 11 to 17 read from
 * secondProvider, and the AccountsReporter of id 21 is what id 28 reads from thirdProvider.
 */
package com.yandex.passport.internal.account;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.TimeProvider;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.analytics.IdentifiersProvider;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.badges.BadgesLoader;
import com.yandex.passport.internal.badges.BadgesStorage;
import com.yandex.passport.internal.config.EnvironmentPreferences;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.auth.AuthStateManager;
import com.yandex.passport.internal.core.linkage.AccountLinker;
import com.yandex.passport.internal.core.linkage.LinkageChecker;
import com.yandex.passport.internal.core.linkage.LinkageRepository;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.diary.DiaryInsertAdapters;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.PassportException;
import com.yandex.passport.internal.helper.AccountsHelper;
import com.yandex.passport.internal.network.BaseUrlProvider;
import com.yandex.passport.internal.network.PassportBaseUrlDispatcher;
import com.yandex.passport.internal.network.UrlDispatcher;
import com.yandex.passport.internal.network.backend.requests.AuthorizedRequest;
import com.yandex.passport.internal.network.backend.requests.CheckLinkageRequest;
import com.yandex.passport.internal.network.backend.requests.CredentialsRequest;
import com.yandex.passport.internal.network.backend.requests.token.BooleanFlag;
import com.yandex.passport.internal.network.backend.requests.token.TokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.DeviceCodeTokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.ForwardByTrackRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.CookieTokenRequestFactory;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushRegistrar;
import com.yandex.passport.internal.report.CommonParamsProvider;
import com.yandex.passport.internal.report.Reporter;
import com.yandex.passport.internal.report.diary.EntityRecorder;
import com.yandex.passport.internal.report.diary.MethodErrorReporter;
import com.yandex.passport.internal.report.reporters.AccountsReporter;
import com.yandex.passport.internal.report.reporters.PlainReporter;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.sloth.AnalyticsDataProvider;
import com.yandex.passport.internal.sloth.webauthn.WebAuthN;
import com.yandex.passport.internal.sloth.performers.WebAuthNAvailabilityPerformer;
import com.yandex.passport.internal.sso.SsoAccountFetcher;
import com.yandex.passport.internal.sso.SsoDependencies;
import com.yandex.passport.internal.sso.SsoAccountsCoordinator;
import com.yandex.passport.internal.sso.SsoAccountsHandler;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.error.ErrorDetailsLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorMessageLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabLayout;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.internal.ui.bouncer.model.middleware.UpgradeUrlMiddleware;
import com.yandex.passport.internal.upgrader.AccountUpgrader;
import com.yandex.passport.internal.usecase.AccountSelectionStarted;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsComponentFactory implements Factory {
    /**
     * Selects the branch in get. Ids 0 to 28 each pick one type, and any other value, negatives
     * included, falls through to the UpgradeUrlMiddleware branch.
     */
    public final int switchId;
    /**
     * The providers are positional, and what each one must hold depends on switchId. For id 9,
     * firstProvider must yield PassportProperties, secondProvider EnvironmentPreferences and
     * thirdProvider FlagRepository; a mismatch surfaces as a ClassCastException only when get
     * runs, not at construction.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * Never read by ids 14, 15 and 17, whose constructors take two arguments, so for those ids its
     * content does not matter.
     */
    public final Provider thirdProvider;

    /**
     * Takes the providers before the id and only stores them, so nothing is fetched until get is
     * called.
     */
    public AccountsComponentFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.switchId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // Builds this package's PrimaryAccountProvider, whose constructor looks up the
                // current account at once, so the PreferenceStorage and AccountProvider fetched
                // here must already be usable.
                return new PrimaryAccountProvider((PreferenceStorage) this.firstProvider.get(), (AccountProvider) this.secondProvider.get(), (PassportProperties) this.thirdProvider.get());
            case 1:
                return new BadgesLoader((CoroutineDispatchers) this.firstProvider.get(), (Context) this.secondProvider.get(), (BadgesStorage) this.thirdProvider.get());
            case 2:
                // The EnvironmentPreferences made here is the type id 9 expects from its
                // secondProvider.
                return new EnvironmentPreferences((Context) this.firstProvider.get(), (TimeProvider) this.secondProvider.get(), (ApplicationDetailsProvider) this.thirdProvider.get());
            case 3:
                return new AccountsSaver((AccountsUpdater) this.firstProvider.get(), (AccountsRetriever) this.secondProvider.get(), (EventReporter) this.thirdProvider.get());
            case 4:
                return new AuthStateManager((Context) this.firstProvider.get(), (AccountSelectionStarted) this.secondProvider.get(), (DatabaseHelper) this.thirdProvider.get());
            case 5:
                // Ids 5 and 8 both take ClientsByEnvironment, but third here and second for id 8,
                // so one provider cannot fill the same slot for both.
                return new AccountLinker((AccountProvider) this.firstProvider.get(), (AccountsUpdater) this.secondProvider.get(), (ClientsByEnvironment) this.thirdProvider.get());
            case 6:
                return new LinkageChecker((LinkageRepository) this.firstProvider.get(), (CheckLinkageRequest) this.secondProvider.get(), (MasterCredentialsProvider) this.thirdProvider.get());
            case 7:
                return new PassportException((Context) this.firstProvider.get(), (CoroutineScopes) this.secondProvider.get(), (CoroutineDispatchers) this.thirdProvider.get());
            case 8:
                return new AccountsHelper((Context) this.firstProvider.get(), (ClientsByEnvironment) this.secondProvider.get(), (AccountProvider) this.thirdProvider.get());
            case 9:
                return new PassportBaseUrlDispatcher((PassportProperties) this.firstProvider.get(), (EnvironmentPreferences) this.secondProvider.get(), (FlagRepository) this.thirdProvider.get());
            case 10:
                // The UrlDispatcher built here is the type every branch from 11 to 17 reads from
                // secondProvider, next to a BaseUrlProvider from firstProvider.
                return new UrlDispatcher((IdentifiersProvider) this.firstProvider.get(), (ApplicationDetailsProvider) this.secondProvider.get(), (Clock) this.thirdProvider.get());
            case 11:
                return new CredentialsRequest((BaseUrlProvider) this.firstProvider.get(), (UrlDispatcher) this.secondProvider.get(), (MasterCredentialsProvider) this.thirdProvider.get());
            case 12:
                return new AuthorizedRequest((BaseUrlProvider) this.firstProvider.get(), (UrlDispatcher) this.secondProvider.get(), (MasterCredentialsProvider) this.thirdProvider.get());
            case 13:
                return new CookieTokenRequestFactory((BaseUrlProvider) this.firstProvider.get(), (UrlDispatcher) this.secondProvider.get(), (MasterCredentialsProvider) this.thirdProvider.get());
            case 14:
                return new DeviceCodeTokenRequestFactory((BaseUrlProvider) this.firstProvider.get(), (UrlDispatcher) this.secondProvider.get());
            case 15:
                return new TokenRequestFactory((BaseUrlProvider) this.firstProvider.get(), (UrlDispatcher) this.secondProvider.get());
            case 16:
                return new BooleanFlag((BaseUrlProvider) this.firstProvider.get(), (UrlDispatcher) this.secondProvider.get(), (MasterCredentialsProvider) this.thirdProvider.get());
            case 17:
                return new ForwardByTrackRequestFactory((BaseUrlProvider) this.firstProvider.get(), (UrlDispatcher) this.secondProvider.get());
            case 18:
                // thirdProvider is wrapped in DoubleCheck.lazy instead of being read. Its object
                // is therefore fetched only when PushRegistrar first asks for it, and that lazy
                // handle then returns the same object on later requests.
                return new PushRegistrar((CoroutineDispatchers) this.firstProvider.get(), (PreferenceStorage) this.secondProvider.get(), DoubleCheck.lazy(this.thirdProvider));
            case 19:
                // Fully qualified because this report.EventReporter is a different type from the
                // imported analytics EventReporter used by ids 3 and 25; id 21 takes this one as
                // its first argument.
                return new com.yandex.passport.internal.report.EventReporter((Reporter) this.firstProvider.get(), (CommonParamsProvider) this.secondProvider.get(), (ReportFeature) this.thirdProvider.get());
            case 20:
                return new EntityRecorder((CoroutineDispatchers) this.firstProvider.get(), (DiaryInsertAdapters) this.secondProvider.get(), (MethodErrorReporter) this.thirdProvider.get());
            case 21:
                return new AccountsReporter((com.yandex.passport.internal.report.EventReporter) this.firstProvider.get(), (ReportFeature) this.secondProvider.get(), (AccountProvider) this.thirdProvider.get());
            case 22:
                return new AnalyticsDataProvider((AnalyticsHelper) this.firstProvider.get(), (ApplicationDetailsProvider) this.secondProvider.get(), (PassportProperties) this.thirdProvider.get());
            case 23:
                return new WebAuthNAvailabilityPerformer((WebAuthN) this.firstProvider.get(), (PassportProperties) this.secondProvider.get(), (PlainReporter) this.thirdProvider.get());
            case 24:
                // The single-sign-on branches 24 to 26 all take an SsoAccountFetcher, but from
                // firstProvider for 24 and 26 and from thirdProvider for 25, so provider order
                // differs between them.
                return new SsoDependencies((SsoAccountFetcher) this.firstProvider.get(), (SsoAnnouncer) this.secondProvider.get(), (SsoAccountsSyncHelper) this.thirdProvider.get());
            case 25:
                return new SsoAccountsCoordinator((Context) this.firstProvider.get(), (EventReporter) this.secondProvider.get(), (SsoAccountFetcher) this.thirdProvider.get());
            case 26:
                return new SsoAccountsHandler((SsoAccountFetcher) this.firstProvider.get(), (SsoAccountsSyncHelper) this.secondProvider.get(), (TokenActionReporter) this.thirdProvider.get());
            case 27:
                // Ids 27 and 28 build bouncer UI pieces. Id 27 needs any Activity and id 28
                // specifically a BouncerActivity from firstProvider.
                return new ErrorSlabLayout((Activity) this.firstProvider.get(), (ErrorDetailsLayout) this.secondProvider.get(), (ErrorMessageLayout) this.thirdProvider.get());
            case 28:
                return new FallbackSlab((BouncerActivity) this.firstProvider.get(), (WishSource) this.secondProvider.get(), (AccountsReporter) this.thirdProvider.get());
            // An id outside 0 to 28 lands here without an error of its own; the casts below then
            // throw ClassCastException if the providers hold other types.
            default:
                return new UpgradeUrlMiddleware((AccountUpgrader) this.firstProvider.get(), (FlagRepository) this.secondProvider.get(), (FeatureGatedReporter) this.thirdProvider.get());
        }
    }
}
