/*
 * Builds one of thirty objects used by the bouncer and sloth screens: middlewares, picker and
 * challenge slabs, routers, wish consumers and use cases. A caller creates the factory with one
 * provider and an index, directly or through the four static helpers. Each get() then runs the
 * single switch case for that index, reads the provider at most once and casts the result to the
 * one argument that case's constructor takes. Two indexes build from the output of other indexes,
 * so one factory can serve as another's provider.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothDependencies;
import android.app.Activity;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.report.reporters.BadgesReporter;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformer;
import com.yandex.passport.internal.ui.ActivityOrientationController;
import com.yandex.passport.internal.ui.domik.AuthRouter;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.CommonViewModelHolder;
import com.yandex.passport.internal.ui.sloth.ActivityWishConsumer;
import com.yandex.passport.internal.ui.sloth.menu.MenuFinishHandler;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothPerformBinder;
import com.yandex.passport.internal.usecase.SwitchCurrentAccountUseCase;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder;
import com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase;
import com.yandex.passport.internal.ui.ErrorMatchers;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;
import com.yandex.passport.internal.util.ApplicationInfoHelper;
import com.yandex.passport.internal.sloth.performers.PerformerProvider;
import javax.inject.Provider;

/**
 * A merged factory of the account SDK's component: the index picks the object get() builds from
 * the 1 provided dependencies. Each get() builds a new object; the component wraps the ones
 * it keeps in a scoped provider.
 */
public final class MiddlewareProviders implements dagger.internal.Factory {
    /**
     * Read by every case except 13 and 20, which build without it, so only those two indexes may
     * hold null, as createStringRepository's does.
     */
    public final Provider firstProvider;
    /**
     * Fixed at construction and valid from 0 to 29; nothing checks it before get() runs.
     */
    public final int index;

    /**
     * Both values are stored unchecked. A bad index shows up only at get(), as an AssertionError.
     * A provider of the wrong type shows up there too, as a ClassCastException from the case's
     * cast.
     */
    public MiddlewareProviders(Provider firstProvider, int index) {
        this.firstProvider = firstProvider;
        this.index = index;
    }

    /** The sloth screens' debug information, read through the given debug-info helper. */
    public static MiddlewareProviders createDebugInformationDelegate(Provider debugInfoUtilProvider) {
        // Index 17 is the case that casts the provided object to ApplicationInfoHelper and wraps
        // it in a DebugInformationDelegate.
        return new MiddlewareProviders(debugInfoUtilProvider, 17);
    }

    /**
     * Gives the same result as createDebugInformationDelegate, under the name that case 17's label
     * uses.
     */
    public static MiddlewareProviders slothDebugInformationDelegateImpl(Provider debugInfoUtilProvider) {
        return createDebugInformationDelegate(debugInfoUtilProvider);
    }

    /** The sloth screens' strings; they need no dependency. */
    public static MiddlewareProviders createStringRepository() {
        // Null is enough here because case 20 builds SlothStringRepository from a new
        // ErrorMatchers and never calls firstProvider.
        return new MiddlewareProviders(null, 20);
    }

    /**
     * Same as createStringRepository; each call returns a new factory.
     */
    public static MiddlewareProviders slothStringRepositoryImpl() {
        return createStringRepository();
    }

    @Override
    public Object get() {
        // Example: index 4 calls firstProvider.get() once, casts the object to
        // SwitchCurrentAccountUseCase and returns a new SetCurrentAccountMiddleware around it.
        switch (index) {
            case 0: // processFallbackResultMiddlewareProvider
                return new ProcessFallbackResultMiddleware((com.yandex.passport.internal.ui.bouncer.model.BouncerReporter) firstProvider.get());
            case 1: // routeActorProvider
                return new RouteMiddleware((PrimaryAccountProvider) firstProvider.get());
            case 2: // selectAccountMiddlewareProvider
                return new BadgesMiddleware((BadgesReporter) firstProvider.get());
            case 3: // selectChildMiddlewareProvider
                return new ChildBadgesMiddleware((BadgesReporter) firstProvider.get());
            case 4: // setCurrentAccountMiddlewareProvider
                return new SetCurrentAccountMiddleware((SwitchCurrentAccountUseCase) firstProvider.get());
            // The SortBouncerItemsUseCase this case needs is what case 28 builds, so a factory of
            // index 28 can be its provider.
            case 5: // sortAccountsMiddlewareProvider
                return new AccountSortMiddleware((com.yandex.passport.internal.usecase.SortBouncerItemsUseCase) firstProvider.get());
            case 6: // slothBouncerPerformConfigurationProvider
                return new com.yandex.passport.internal.ui.bouncer.model.sloth.PrimarySlothPerformConfiguration((PerformerProvider) firstProvider.get());
            // Cases 7 to 10 all take the Activity, so one provider of it can back all four picker
            // objects, and each get() builds a separate one.
            case 7: // customLogoSlabProvider
                return new com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAvatarItem((Activity) firstProvider.get());
            case 8: // roundaboutBottomsheetUiProvider
                return new com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheet((Activity) firstProvider.get());
            case 9: // roundaboutFullscreenUiProvider
                return new com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutContainerView((Activity) firstProvider.get());
            case 10: // whiteLabelLogoSlabProvider
                return new com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutWebViewItem((Activity) firstProvider.get());
            case 11: // challengeUiProvider
                return new com.yandex.passport.internal.ui.challenge.ChallengeWebSlab((Activity) firstProvider.get());
            case 12: // deleteForeverSlothUiProvider
                return new com.yandex.passport.internal.ui.challenge.delete.SlothSlab((com.yandex.passport.internal.ui.challenge.delete.SlothSlabProvider) firstProvider.get());
            case 13: // webUrlCheckerProvider
                // UrlChecker takes no arguments, so this case and case 20 are the only ones that
                // leave firstProvider unread.
                return new com.yandex.passport.internal.ui.common.web.UrlChecker();
            case 14: // webViewControllerProvider
                return new com.yandex.passport.internal.ui.common.web.WebErrorController((com.yandex.passport.internal.ui.common.web.WebCaseUi) firstProvider.get());
            // Cases 15 and 16 take the same CommonViewModel type: one wraps it in AuthRouter, the
            // other in CommonViewModelHolder.
            case 15: // authRouterProvider
                return new AuthRouter((CommonViewModel) firstProvider.get());
            case 16: // regRouterProvider
                return new CommonViewModelHolder((CommonViewModel) firstProvider.get());
            case 17: // slothDebugInformationDelegateImplProvider
                return new DebugInformationDelegate((ApplicationInfoHelper) firstProvider.get());
            case 18: // slothOrientationLockerImplProvider
                return new com.yandex.passport.internal.ui.sloth.OrientationLocker((ActivityOrientationController) firstProvider.get());
            case 19: // slothStandalonePerformConfigurationProvider
                return new com.yandex.passport.internal.ui.sloth.SlothPerformBinderHolder((PerformerProvider) firstProvider.get());
            case 20: // slothStringRepositoryImplProvider
                // Each call creates its own ErrorMatchers, so repositories from separate get()
                // calls share none.
                return new SlothStringRepository(new ErrorMatchers());
            case 21: // standaloneSlothUiProvider
                return new com.yandex.passport.internal.ui.sloth.SlothSlabProvider((com.yandex.passport.internal.ui.sloth.SlothSlab) firstProvider.get());
            case 22: // standaloneWishConsumerProvider
                return new ActivityWishConsumer((Activity) firstProvider.get());
            case 23: // authSdkSlothUiProvider
                return new com.yandex.passport.internal.ui.sloth.authsdk.SlothSlab((com.yandex.passport.internal.ui.sloth.authsdk.SlothDependencies) firstProvider.get());
            // The binder this case takes is what case 25 builds from a UserMenuPerformer, so a
            // factory of index 25 can serve as its provider.
            case 24: // slothUserMenuPerformConfigurationProvider
                return new UserMenuSlothDependencies((UserMenuSlothPerformBinder) firstProvider.get());
            case 25: // userMenuSlothPerformBinderProvider
                return new UserMenuSlothPerformBinder((UserMenuPerformer) firstProvider.get());
            case 26: // userMenuWishConsumerProvider
                return new MenuFinishHandler((Activity) firstProvider.get());
            case 27: // slothWebCardPerformConfigurationProvider
                return new com.yandex.passport.internal.ui.sloth.webcard.WebCardPerformDependencies((WebCardSlothPerformBinder) firstProvider.get());
            case 28: // accountSortUseCaseProvider
                // This is the only case that passes on a part of the provided object rather than
                // the object itself. It reads the default dispatcher from the CoroutineDispatchers
                // on each get().
                return new com.yandex.passport.internal.usecase.SortBouncerItemsUseCase(((CoroutineDispatchers) firstProvider.get()).getDefaultDispatcher());
            case 29: // revokeMasterTokenWrapperProvider
                return new com.yandex.passport.internal.usecase.AccountSelectionStarted((RevokeMasterTokenUseCase) firstProvider.get());
            default:
                // Any index outside 0 to 29 ends here, and the boxed index becomes the error's
                // message.
                throw new AssertionError(index);
        }
    }
}

