package com.yandex.passport.internal.helper;

import android.content.Context;

import com.yandex.passport.internal.sso.SsoAvailabilityChecker;
import com.yandex.passport.internal.sso.SsoDependencies;
import com.yandex.passport.internal.sso.announcing.AnnouncingType;
import com.yandex.passport.internal.storage.PreferenceStorage;

/**
 * Runs once per process before the accounts are first read: when SSO is on, the accounts of the
 * trusted apps are asked for (an SSO announcement of type BOOTSTRAP).
 */
public final class BootstrapHelper {
    public final Context context;
    public final PreferenceStorage preferenceStorage;
    public final SsoDependencies ssoDependencies;
    public final SsoAvailabilityChecker ssoAvailabilityChecker;
    private boolean bootstrapped;

    public BootstrapHelper(Context context, PreferenceStorage preferenceStorage, SsoDependencies ssoDependencies, SsoAvailabilityChecker ssoAvailabilityChecker) {
        this.context = context;
        this.preferenceStorage = preferenceStorage;
        this.ssoDependencies = ssoDependencies;
        this.ssoAvailabilityChecker = ssoAvailabilityChecker;
    }

    public final synchronized void ensureBootstrapped() {
        if (bootstrapped) {
            return;
        }
        bootstrapped = true;
        if (ssoAvailabilityChecker.isSsoEnabled()) {
            ssoDependencies.ssoAnnouncer.announce(AnnouncingType.BOOTSTRAP);
        }
    }
}
