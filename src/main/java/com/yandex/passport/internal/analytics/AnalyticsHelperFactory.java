/*
 * A single Dagger Factory class serves seven different bindings. The component creates one
 * instance per binding, handing it up to eight providers and an index, and get() switches on the
 * index to call the matching constructor with each provider's value cast to that parameter's type.
 * Because the providers are untyped, the order in which they are passed must match the chosen
 * constructor's parameter order. A mismatch appears only when get() runs, as a ClassCastException.
 */
package com.yandex.passport.internal.analytics;

import com.yandex.passport.internal.sso.SsoAvailabilityChecker;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.usecase.GetClientTokenUseCase;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.push.DisabledChannelsProvider;
import android.content.Context;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.autologin.AutoLoginUseCase;
import com.yandex.passport.internal.badges.BadgesLoader;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.tokens.ClientTokenDropper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.DatabaseHelperWrapper;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.AccountsReporter;
import com.yandex.passport.internal.report.reporters.BadgesReporter;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.sso.SsoAccountsCoordinator;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareSet;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.GetClientTokenMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessEventMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ReloginActor;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RestartMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RouteMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.UpgradeUrlMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.UrlDispatchMiddleware;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDependencies;
import com.yandex.passport.internal.usecase.DisableAutoLoginUseCase;
import com.yandex.passport.internal.util.HashEncoder;
import javax.inject.Provider;

/**
 * A merged factory of the account SDK's component: the index picks the object get() builds from
 * the 8 provided dependencies. Each get() builds a new object; the component wraps the ones
 * it keeps in a scoped provider.
 */
public final class AnalyticsHelperFactory implements dagger.internal.Factory {
    /**
     * The providers are read by position: firstProvider feeds the first constructor parameter of
     * whatever class the index selects, and so on. Their meaning therefore changes with the index;
     * the first one yields a Context for index 0 but CoroutineDispatchers for index 1.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    /**
     * Chooses the class to build, from 0 to 6. Any other value is not rejected at construction; it
     * makes every get() call throw.
     */
    public final int index;

    /**
     * Only stores the providers without calling them, so no dependency is built until get() runs.
     */
    public AnalyticsHelperFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        // Every call asks each provider it uses for a value again, so an unscoped provider
        // supplies a fresh dependency on each get(). The built object is only as shared as the
        // providers handed in.
        switch (index) {
            case 0: // currentAccountAnalyticsHelperProvider
                return new CurrentAccountAnalyticsHelper((Context) firstProvider.get(), (PreferenceStorage) secondProvider.get(), (PrimaryAccountProvider) thirdProvider.get(), (DatabaseHelper) fourthProvider.get(), (EventReporter) fifthProvider.get(), (PassportProperties) sixthProvider.get(), (LegacyDatabaseHelper) seventhProvider.get(), (Clock) eighthProvider.get());
            case 1: // autoLoginUseCaseProvider
                return new AutoLoginUseCase((CoroutineDispatchers) firstProvider.get(), (PreferenceStorage) secondProvider.get(), (PassportProperties) thirdProvider.get(), (com.yandex.passport.internal.report.reporters.ErrorReporter) fourthProvider.get(), (AccountsRetriever) fifthProvider.get(), (BadgesLoader) sixthProvider.get(), (com.yandex.passport.internal.badges.BadgeFilter) seventhProvider.get(), (GetClientTokenUseCase) eighthProvider.get());
            case 2: // greatAgainPushSubscriptionManagerProvider
                return new com.yandex.passport.internal.push.PushSubscriptionManager((PassportProperties) firstProvider.get(), (com.yandex.passport.internal.push.PushHandler) secondProvider.get(), (AccountProvider) thirdProvider.get(), (DatabaseHelperWrapper) fourthProvider.get(), (HashEncoder) fifthProvider.get(), (DisabledChannelsProvider) sixthProvider.get(), (com.yandex.passport.internal.report.reporters.UserEventReporter) seventhProvider.get(), (DatabaseHelper) eighthProvider.get());
            // This constructor takes seven arguments, so eighthProvider is never read for index 3.
            case 3: // ssoAccountsSyncHelperProvider
                return new SsoAccountsSyncHelper((AccountsSaver) firstProvider.get(), (AccountRemover) secondProvider.get(), (AccountsRetriever) thirdProvider.get(), (AccountLastActionHelper) fourthProvider.get(), (SsoAccountsCoordinator) fifthProvider.get(), (SsoAvailabilityChecker) sixthProvider.get(), (EventReporter) seventhProvider.get());
            // The eight providers must yield the middlewares in exactly the order
            // BouncerMiddlewareSet declares them, ending with the relogin actor.
            case 4: // bouncerActorsProvider
                return new BouncerMiddlewareSet((DeleteAccountMiddleware) firstProvider.get(), (GetClientTokenMiddleware) secondProvider.get(), (UrlDispatchMiddleware) thirdProvider.get(), (UpgradeUrlMiddleware) fourthProvider.get(), (ProcessEventMiddleware) fifthProvider.get(), (RouteMiddleware) sixthProvider.get(), (RestartMiddleware) seventhProvider.get(), (ReloginActor) eighthProvider.get());
            // firstProvider must return the hosting BouncerActivity itself, because the controller
            // is handed the activity instance; any other value fails the cast.
            case 5: // roundaboutSlabProvider
                return new com.yandex.passport.internal.ui.bouncer.roundabout.BouncerRoundaboutController((BouncerActivity) firstProvider.get(), (com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutLogoController) secondProvider.get(), (com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutContainerView) thirdProvider.get(), (com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheet) fourthProvider.get(), (RoundaboutDependencies) fifthProvider.get(), (WishSource) sixthProvider.get(), (AccountsReporter) seventhProvider.get(), (BadgesReporter) eighthProvider.get());
            // Builds the logout use case from its dispatchers, account, token, push and reporting
            // collaborators, plus the use case that turns auto-login off.
            case 6: // logoutUseCaseProvider
                return new com.yandex.passport.internal.usecase.AccountLogoutUseCase((CoroutineDispatchers) firstProvider.get(), (AccountProvider) secondProvider.get(), (ClientTokenDropper) thirdProvider.get(), (PrimaryAccountProvider) fourthProvider.get(), (com.yandex.passport.internal.push.PushHandler) fifthProvider.get(), (com.yandex.passport.internal.push.PushSubscriptionStarter) sixthProvider.get(), (EventReporter) seventhProvider.get(), (DisableAutoLoginUseCase) eighthProvider.get());
            // Reached for any index outside 0 to 6. AssertionError(Object) uses the index as its
            // message, so index 7 gives "7".
            default:
                throw new AssertionError(index);
        }
    }
}

