package com.yandex.passport.legacy;

import android.util.Log;

/** The account SDK's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("Passport", message);
    }
}
