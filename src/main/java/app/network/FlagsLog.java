package app.network;

import android.util.Log;

/**
 * Warnings about flag values that could not be read.
 */
public final class FlagsLog {
    private FlagsLog() {
    }

    public static void warn(String message) {
        Log.w("Flags", message);
    }
}
