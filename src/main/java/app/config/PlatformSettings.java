package app.config;

import android.content.Context;

/** Settings of the platform screen, read through its context. */
public final class PlatformSettings {
    public final Context context;

    public PlatformSettings(Context context) {
        this.context = context;
    }
}
