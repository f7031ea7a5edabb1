/*
 * Dependency-injection factory that maps one fixed index to a class and builds a new instance of
 * that class on every get call. The index is set at construction and never changes, so a given
 * factory always yields the same type. TokenRequestDefaults creates one with index 0, which
 * produces ForwardTokenResultTransformer. Indices 0 to 21 each select one class, and every other
 * value, including negatives and 22 upwards, falls through to the default branch.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import payment.auth.AuthStateMachine;
import payment.auth.DelegatingAuthCallback;
import com.yandex.passport.internal.push.PushConstants;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender;
import com.yandex.passport.internal.ui.ErrorMatchers;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelFactory;
import com.yandex.passport.internal.ui.bouncer.model.BouncerStateFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoggingMiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.PassThroughMiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RestartMiddleware;
import com.yandex.passport.internal.ui.domik.DomikDesign;
import com.yandex.passport.internal.ui.sloth.SlothViewModel;
import com.yandex.passport.internal.ui.sloth.menu.NoOpCloseableProvider;
import com.yandex.passport.internal.util.UtilityProvider;
import com.yandex.passport.sloth.SlothLazyHolder;
import com.yandex.passport.sloth.command.CommandA;
import com.yandex.passport.sloth.command.performers.CommandPerformer;
import com.yandex.passport.sloth.ui.SlothUiDefaults;
import com.yandex.passport.sloth.ui.SlothUiFactory;
import com.yandex.passport.sloth.ui.webview.WebViewDefaults;
import com.yandex.passport.sloth.url.UrlDefaults;
import dagger.internal.Factory;

public final class ObjectFactory implements Factory {

    /**
     * Chooses the branch taken in get; it is assigned once, in the constructor.
     */
    private final int index;

    public ObjectFactory(int id) {
        this.index = id;
    }

    // Creates the instance bound to this factory's index.
    @Override
    public final Object get() {
        // Each branch calls new, so instances are never shared between calls: two get calls on
        // ObjectFactory(4) return two distinct ErrorMatchers objects.
        switch (this.index) {
            case 0:
                return new ForwardTokenResultTransformer();
            case 1:
                return new PushConstants();
            case 2:
                return new UserMenuEventSender();
            case 3:
                return new WebCardEventSender();
            case 4:
                return new ErrorMatchers();
            case 5:
                return new BouncerModelFactory();
            case 6:
                return new BouncerStateFactory();
            case 7:
                return new PassThroughMiddlewareFactory();
            case 8:
                return new LoggingMiddlewareFactory();
            case 9:
                return new RestartMiddleware();
            case 10:
                return new DomikDesign();
            case 11:
                return new SlothViewModel();
            case 12:
                return new NoOpCloseableProvider();
            case 13:
                return new UtilityProvider();
            case 14:
                return new SlothLazyHolder();
            case 15:
                return new CommandA();
            case 16:
                return new CommandPerformer();
            case 17:
                return new SlothUiDefaults();
            case 18:
                return new SlothUiFactory();
            case 19:
                return new WebViewDefaults();
            case 20:
                return new UrlDefaults();
            case 21:
                return new DelegatingAuthCallback();
            // Catches every index outside 0 to 21, so ObjectFactory(22) and ObjectFactory(-1) both
            // yield a new AuthStateMachine instead of failing.
            default:
                return new AuthStateMachine();
        }
    }
}
