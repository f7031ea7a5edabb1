package methods;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** The bridge's calls that need the current view stack (read through viewStack). */
public final class NetworkRequestMethod {
    public final Activity activity;
    public final Function0 viewStack;

    public NetworkRequestMethod(Activity activity, Function0 viewStack) {
        this.activity = activity;
        this.viewStack = viewStack;
    }
}
