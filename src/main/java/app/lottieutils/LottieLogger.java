/*
 * Sends the animation library's warnings to logcat at warn level under the tag LOTTIE.
 */
package app.lottieutils;

import android.util.Log;

/** The animation library's log. */
public final class LottieLogger {
    private LottieLogger() {
    }

    public static void warning(String message, Throwable exception) {
        Log.w("LOTTIE", message, exception);
    }
}
