/*
 * Writes errors to the platform log at error priority under the tag Passport. error(throwable)
 * logs an empty message, and logError behaves like error(message, throwable).
 */
package com.yandex.passport.legacy;

import android.util.Log;

/** The account SDK's error log. */
public final class LegacyLogger {
    private LegacyLogger() {
    }

    public static void error(Throwable throwable) {
        Log.e("Passport", "", throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Passport", message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("Passport", message, throwable);
    }
}
