package app.notification;

import kotlin.Lazy;
import app.accounts.builder.AppComponent;
import app.callbacks2.ProviderLambda;
import app.delegates.PushDelegate;
import app.util.CommonUtilsKt;

/**
 * Notification module.
 * Contains dependencies for notifications.
 */
public final class NotificationModule implements PushDelegate {
    public final AppComponent appComponent;
    public final Lazy deferredHelper;

    public final NotificationHelper notificationHelper;

    /**
     * Constructor that accepts AppComponent.
     *
     * @param appComponent Application component
     */
    public NotificationModule(AppComponent appComponent) {
        CommonUtilsKt.checkParameterNotNull(appComponent, "appComponent");
        this.appComponent = appComponent;

        // Created eagerly, so constructing the module already registers the notification channels,
        // independently of deferredHelper.
        NotificationHelper helper = new NotificationHelper(appComponent.context);
        this.notificationHelper = helper;

        // Lazy value built from this module
        this.deferredHelper = com.bumptech.glide.e_2.s0(
            new ProviderLambda(18, this));
    }
}
