/*
 * Holds the platform's services for one PlatformParams. Most are Lazy values whose factories
 * receive this object and build their service only on the first getValue, so a service can reach
 * params and the other services whatever order they are first used in. ServiceFactory appears once
 * for each kind from 0 to 6, and ProviderFactory appears twice with its arguments in opposite
 * orders.
 */
package app.jsbridge;

import app.config.PlatformSettings;
import kotlin.Lazy;
import app.security.PermissionsHandler;
import app.store.CredentialsStore;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformServices {

    public final Lazy permissionsController;

    public final Lazy passportAccount;

    public final Lazy loginController;

    public final PlatformParams params;

    public final PlatformSettings pushState;

    public final CredentialsStore credentialsStore;

    public final Lazy mailingState;

    public final Lazy webPageController;

    public final Lazy permissionsHandler;

    public final Lazy analyticsState;

    public final Lazy settingsState;

    public final Lazy sessionState;

    public PlatformServices(PermissionsHandler permissionsHandler, PlatformParams params) {
        Intrinsics.checkNotNullParameter(permissionsHandler, "permissionsHandler");

        // Set first: the two eager fields below read params directly, and every factory can reach
        // it through this.
        this.params = params;
        this.permissionsController = com.bumptech.glide.e_2.s0(new ProviderFactory(permissionsHandler, this));
        this.passportAccount = com.bumptech.glide.e_2.s0(new ServiceFactory(this, 5));
        this.loginController = com.bumptech.glide.e_2.s0(new ServiceFactory(this, 6));
        // Not lazy: pushState and credentialsStore are taken from params right away, so a null
        // params fails during construction.
        this.pushState = params.platformSettings;
        this.credentialsStore = new CredentialsStore(params.webPageLoadingListener);
        this.mailingState = com.bumptech.glide.e_2.s0(new ServiceFactory(this, 3));
        this.webPageController = com.bumptech.glide.e_2.s0(new ProviderFactory(this, permissionsHandler));
        this.permissionsHandler = com.bumptech.glide.e_2.s0(new ServiceFactory(this, 2));
        this.analyticsState = com.bumptech.glide.e_2.s0(new ServiceFactory(this, 0));
        this.settingsState = com.bumptech.glide.e_2.s0(new ServiceFactory(this, 1));
        this.sessionState = com.bumptech.glide.e_2.s0(new ServiceFactory(this, 4));
    }
}
