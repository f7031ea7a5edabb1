package methods;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** The bridge's navigation: the activity and the stack of web windows over it (read through windowStackProvider). */
public final class NetworkRequestMethod {
    public final Activity activity;
    public final Function0 windowStackProvider;

    public NetworkRequestMethod(Activity activity, Function0 windowStackProvider) {
        this.activity = activity;
        this.windowStackProvider = windowStackProvider;
    }
}
