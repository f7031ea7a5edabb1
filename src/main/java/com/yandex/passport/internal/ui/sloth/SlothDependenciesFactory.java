/*
 * Bundles the activity-scoped services the sloth UI needs with per-call pieces into a
 * SlothDependencies object. The constructor takes the shared parts once: activity, strings,
 * scopes, orientation locker, debug delegate, network state and application details. create then
 * adds a wish consumer, UI settings and web view settings for each call. create$default is the
 * static entry that fills in defaults before delegating to create.
 */
package com.yandex.passport.internal.ui.sloth;

import android.app.Activity;

import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.internal.common.ApplicationDetailsImpl;
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder;
import com.yandex.passport.sloth.ui.dependencies.OrientationLocker;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

public final class SlothDependenciesFactory {
    public final Activity activity;
    public final ApplicationDetailsImpl applicationDetailsProvider;
    public final CoroutineScopes coroutineScopes;
    public final DebugInformationDelegate debugInformationDelegate;
    public final OrientationLocker orientationLocker;
    public final NetworkStateHolder slothNetworkStatus;
    public final SlothStringRepository stringRepository;

    public SlothDependenciesFactory(Activity activity, SlothStringRepository stringRepository, CoroutineScopes coroutineScopes, OrientationLocker orientationLocker, DebugInformationDelegate debugInformationDelegate, NetworkStateHolder slothNetworkStatus, ApplicationDetailsImpl applicationDetailsProvider) {
        this.activity = activity;
        this.stringRepository = stringRepository;
        this.coroutineScopes = coroutineScopes;
        this.orientationLocker = orientationLocker;
        this.debugInformationDelegate = debugInformationDelegate;
        this.slothNetworkStatus = slothNetworkStatus;
        this.applicationDetailsProvider = applicationDetailsProvider;
    }

    /**
     * Only bit 0x2 of mask is read. With mask 2 the passed settings are replaced by new
     * SlothUiSettings(0); with mask 0 they are kept. Web view settings are always a fresh instance
     * with an empty headers map.
     */
    public static SlothDependencies create$default(SlothDependenciesFactory factory, ActivityWishConsumer wishConsumer,
            com.yandex.passport.sloth.ui.dependencies.SlothUiSettings slothUiSettings, int mask) {
        // mask bit 0x2 selects the default UI settings
        return factory.create(wishConsumer, (mask & 2) != 0 ? new SlothUiSettings(0) : slothUiSettings, new SlothWebViewSettings());
    }

    /**
     * The argument order must match the SlothDependencies constructor: activity, strings, wish
     * consumer, locker, scopes, debug delegate, network state, UI settings, application details,
     * then web view settings. Swapping two arguments of the same type would not be caught.
     */
    public final SlothDependencies create(WishConsumer wishConsumer,
            com.yandex.passport.sloth.ui.dependencies.SlothUiSettings slothUiSettings, SlothWebViewSettings slothWebViewSettings) {
        return new SlothDependencies(this.activity, this.stringRepository, wishConsumer, this.orientationLocker, this.coroutineScopes,
                this.debugInformationDelegate, this.slothNetworkStatus, slothUiSettings, this.applicationDetailsProvider,
                slothWebViewSettings);
    }
}
