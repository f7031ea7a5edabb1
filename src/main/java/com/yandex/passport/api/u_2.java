package com.yandex.passport.api;

import android.util.Log;

/** The logger the host's properties name by default (a): every line to logcat. */
public final class u_2 {
    public static final Q_2 a = new Q_2() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
            Log.println(priority, tag != null ? tag : "Passport",
                    throwable != null ? message + '\n' + Log.getStackTraceString(throwable) : message);
        }
    };

    private u_2() {
    }
}
