package app.security;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen out of screenshots and recordings while a page asks for it. */
public final class ScreenCaptureProtector {
    public final Activity activity;

    public ScreenCaptureProtector(Activity activity) {
        this.activity = activity;
    }

    public void setProtected(boolean enabled) {
        if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
