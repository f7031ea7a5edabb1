package app.security;

import android.content.Context;

import app.activity.ActivityResultBridge;
import app.permissions.PermissionRequester;

/** Asks for the runtime permissions the page's calls need (the activity starter opens settings). */
public final class PermissionsHandler {
    /** Set by the app when a shared handler is in use; the platform view reads it before building its own. */
    public static Object defaultInstance;

    public final Context context;
    public final String packageName;
    public final ActivityResultBridge activityStarter;
    public final ActivityResultBridge resultDispatcher;
    public final PermissionRequester permissionRequester;
    public final PermissionRequester rationaleRequester;

    public PermissionsHandler(Context context, String packageName, ActivityResultBridge activityStarter,
            ActivityResultBridge resultDispatcher, PermissionRequester permissionRequester, PermissionRequester rationaleRequester) {
        this.context = context;
        this.packageName = packageName;
        this.activityStarter = activityStarter;
        this.resultDispatcher = resultDispatcher;
        this.permissionRequester = permissionRequester;
        this.rationaleRequester = rationaleRequester;
    }
}
