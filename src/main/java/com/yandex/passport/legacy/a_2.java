package com.yandex.passport.legacy;

import com.yandex.passport.api.Q_2;

/**
 * The legacy part of the SDK's log: the host's logger (a), set at the process start; lines go
 * nowhere while it is unset or disabled.
 */
public final class a_2 {
    public static volatile Q_2 a;

    private a_2() {
    }

    /** One line at the android.util.Log priority given, under the SDK's tag. */
    public static void f(int priority, String message, Throwable throwable) {
        Q_2 logger = a;
        if (logger != null && logger.isEnabled()) {
            logger.log(priority, null, message, throwable);
        }
    }
}
