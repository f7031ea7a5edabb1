/*
 * Implements a dagger Factory that serves one field of a shared SlothDependencies, chosen by an
 * integer index fixed at construction. Many providers can wrap the same bundle, each with its own
 * index. Every call to get reads the same final field, so repeated calls return the same object.
 */
package com.yandex.passport.sloth.ui.dependencies;

import android.app.Activity;

import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings;
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;

import org.jetbrains.annotations.NotNull;

public final class SlothDependencyProvider implements dagger.internal.Factory {

    /**
     * Selects which dependency get returns; the mapping lives in the switch in get and cannot
     * change after construction.
     */
    private final int dependencyIndex;
    private final SlothDependencies dependencies;

    public SlothDependencyProvider(@NotNull SlothDependencies dependencies, int dependencyIndex) {
        this.dependencyIndex = dependencyIndex;
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        // The indexes are 0 activity, 1 application details, 2 debug delegate, 3 orientation
        // locker, 4 network state, 5 UI settings, 6 web view settings and 7 strings. Each case
        // passes the value to D5.a_2.m before returning it.
        switch (dependencyIndex) {
            case 0: {
                Activity activity = dependencies.activity;
                D5.a_2.m(activity);
                return activity;
            }
            case 1: {
                ApplicationDetailsProvider applicationDetailsProvider = dependencies.applicationDetailsProvider;
                D5.a_2.m(applicationDetailsProvider);
                return applicationDetailsProvider;
            }
            case 2: {
                DebugInformationDelegate debugInformationDelegate = dependencies.debugInformationDelegate;
                D5.a_2.m(debugInformationDelegate);
                return debugInformationDelegate;
            }
            case 3: {
                OrientationLocker orientationLocker = dependencies.orientationLocker;
                D5.a_2.m(orientationLocker);
                return orientationLocker;
            }
            case 4: {
                NetworkStateHolder slothNetworkStatus = dependencies.slothNetworkStatus;
                D5.a_2.m(slothNetworkStatus);
                return slothNetworkStatus;
            }
            case 5: {
                SlothUiSettings slothUiSettings = dependencies.slothUiSettings;
                D5.a_2.m(slothUiSettings);
                return slothUiSettings;
            }
            case 6: {
                SlothWebViewSettings slothWebViewSettings = dependencies.slothWebViewSettings;
                D5.a_2.m(slothWebViewSettings);
                return slothWebViewSettings;
            }
            case 7: {
                SlothStringRepository stringRepository = dependencies.stringRepository;
                D5.a_2.m(stringRepository);
                return stringRepository;
            }
            // Any index outside 0 to 7, including 8 and negative numbers, falls through to the
            // wish consumer.
            default: {
                WishConsumer wishConsumer = dependencies.wishConsumer;
                D5.a_2.m(wishConsumer);
                return wishConsumer;
            }
        }
    }
}
