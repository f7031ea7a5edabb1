package com.yandex.passport.internal.sso;

/** String helpers of the SSO code. */
public final class SsoUtils {
    private SsoUtils() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
