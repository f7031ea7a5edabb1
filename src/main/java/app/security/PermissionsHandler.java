package app.security;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.activity.ActivityResultBridge;
import app.permissions.PermissionRequester;
import sources.ContextSource;

/** Asks for the runtime permissions the page's calls need (the activity starter opens settings). */
public final class PermissionsHandler {
    /** Set by the app when a shared handler is in use; the platform view reads it before building its own. */
    public static Object defaultInstance;

    public final ContextSource contextProvider;
    public final String packageName;
    public final ActivityResultBridge activityStarter;
    public final ActivityResultBridge resultDispatcher;
    public final PermissionRequester permissionRequester;
    public final PermissionRequester rationaleRequester;

    public PermissionsHandler(Context context, String packageName, ActivityResultBridge activityStarter,
            ActivityResultBridge resultDispatcher, PermissionRequester permissionRequester, PermissionRequester rationaleRequester) {
        this.contextProvider = new ContextSource(context, 0);
        this.packageName = packageName;
        this.activityStarter = activityStarter;
        this.resultDispatcher = resultDispatcher;
        this.permissionRequester = permissionRequester;
        this.rationaleRequester = rationaleRequester;
    }

    /** The location permission (precise or approximate). */
    public boolean hasPrimaryPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The contacts permission. */
    public boolean hasSecondaryPermission() {
        return isGranted(Manifest.permission.READ_CONTACTS);
    }

    /** Whether the location permission can be asked for at all: the app declares it in its manifest. */
    public boolean isAvailable() {
        try {
            String[] requested = contextProvider.context.getPackageManager()
                    .getPackageInfo(contextProvider.context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested != null && java.util.Arrays.asList(requested).contains(Manifest.permission.ACCESS_FINE_LOCATION);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(contextProvider.context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
