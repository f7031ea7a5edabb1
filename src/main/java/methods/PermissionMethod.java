/*
 * Bundles four dependencies of a permission request into one holder whose fields are final and set
 * once by the constructor; the class has no behaviour of its own.
 */
package methods;

import android.app.Activity;

import app.security.PermissionsHandler;
import metrica.MetricaDelegate;

/** The bridge's permission requests for the app named appName. */
public final class PermissionMethod {
    public final Activity activity;
    public final MetricaDelegate metricaDelegate;
    public final PermissionsHandler permissionsHandler;
    public final String appName;

    /**
     * Each argument is stored as given, with no null checks or copying.
     */
    public PermissionMethod(Activity activity, MetricaDelegate metricaDelegate, PermissionsHandler permissionsHandler, String appName) {
        this.activity = activity;
        this.metricaDelegate = metricaDelegate;
        this.permissionsHandler = permissionsHandler;
        this.appName = appName;
    }
}
