/*
 * An immutable bundle of the collaborators the sloth UI needs: the host Activity, strings,
 * callbacks, settings, network state and application details. Each one is passed once to the
 * constructor and exposed as a public final field. SlothDependencyProvider reads these fields by
 * an integer index to hand them out one at a time.
 */
package com.yandex.passport.sloth.ui.dependencies;

import android.app.Activity;

import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.internal.common.ApplicationDetailsImpl;
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;

import org.jetbrains.annotations.NotNull;

public final class SlothDependencies {

    /**
     * The host Activity is held directly, so the bundle should not outlive that Activity.
     */
    public final Activity activity;
    public final SlothStringRepository stringRepository;
    public final WishConsumer wishConsumer;
    public final OrientationLocker orientationLocker;
    public final DebugInformationDelegate debugInformationDelegate;
    public final NetworkStateHolder slothNetworkStatus;
    public final SlothUiSettings slothUiSettings;
    /**
     * The constructor takes an ApplicationDetailsImpl, but it is exposed through the wider
     * ApplicationDetailsProvider type, so readers depend only on that interface.
     */
    public final ApplicationDetailsProvider applicationDetailsProvider;
    public final SlothWebViewSettings slothWebViewSettings;

    /**
     * Every parameter is annotated NotNull, and each stored field is assigned exactly once here.
     */
    public SlothDependencies(@NotNull Activity activity, @NotNull SlothStringRepository stringRepository,
                             @NotNull WishConsumer wishConsumer, @NotNull OrientationLocker orientationLocker,
                             @NotNull CoroutineScopes coroutineScopes, @NotNull DebugInformationDelegate debugInformationDelegate,
                             @NotNull NetworkStateHolder slothNetworkStatus, @NotNull SlothUiSettings slothUiSettings,
                             @NotNull ApplicationDetailsImpl applicationDetailsProvider,
                             @NotNull SlothWebViewSettings slothWebViewSettings) {
        this.activity = activity;
        this.stringRepository = stringRepository;
        this.wishConsumer = wishConsumer;
        this.orientationLocker = orientationLocker;
        this.debugInformationDelegate = debugInformationDelegate;
        this.slothNetworkStatus = slothNetworkStatus;
        this.slothUiSettings = slothUiSettings;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.slothWebViewSettings = slothWebViewSettings;
    }
}
