package app.security;

import android.app.Activity;

/** The platform screen's screen-capture protector, handed to the JS bridge (nothing asks it yet). */
public final class ScreenCaptureProtector {
    public ScreenCaptureProtector(Activity activity) {
    }
}
