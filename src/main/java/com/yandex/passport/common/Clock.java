package com.yandex.passport.common;

/**
 * The wall clock the SDK reads timestamps from.
 */
public final class Clock implements TimeProvider {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
