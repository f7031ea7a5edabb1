/*
 * Plain holder of the seven collaborators a user menu sloth screen needs: the activity, a string
 * repository, coroutine scopes, an orientation locker, a debug information delegate, a network
 * status holder and application details. The constructor passes each argument with its field name
 * to D5.a_2.n before any field is assigned. Every field is final, so an instance cannot change
 * once it is built.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.internal.common.ApplicationDetailsImpl;
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;

public final class UserMenuDependencyBundle {
    public final Activity activity;
    public final ApplicationDetailsImpl applicationDetailsProvider;
    public final CoroutineScopes coroutineScopes;
    public final DebugInformationDelegate debugInformationDelegate;
    public final NoOpCloseableProvider orientationLocker;
    public final NetworkStateHolder slothNetworkStatus;
    public final SlothStringRepository stringRepository;

    public UserMenuDependencyBundle(
        Activity activity,
        SlothStringRepository slothStringRepository,
        CoroutineScopes coroutineScopes,
        NoOpCloseableProvider noOpCloseableProvider,
        DebugInformationDelegate debugInformationDelegate,
        NetworkStateHolder networkStateHolder,
        ApplicationDetailsImpl applicationDetailsImpl
    ) {
        D5.a_2.n(activity, "activity");
        D5.a_2.n(slothStringRepository, "stringRepository");
        D5.a_2.n(coroutineScopes, "coroutineScopes");
        // The orientation locker is typed as NoOpCloseableProvider, so the menu screen gets a
        // locker whose handles do nothing on close.
        D5.a_2.n(noOpCloseableProvider, "orientationLocker");
        D5.a_2.n(debugInformationDelegate, "debugInformationDelegate");
        D5.a_2.n(networkStateHolder, "slothNetworkStatus");
        D5.a_2.n(applicationDetailsImpl, "applicationDetailsProvider");
        // No field is set until all seven arguments have been through the checks above.
        this.activity = activity;
        this.stringRepository = slothStringRepository;
        this.coroutineScopes = coroutineScopes;
        this.orientationLocker = noOpCloseableProvider;
        this.debugInformationDelegate = debugInformationDelegate;
        this.slothNetworkStatus = networkStateHolder;
        this.applicationDetailsProvider = applicationDetailsImpl;
    }
}
