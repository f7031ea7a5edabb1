package com.yandex.passport.internal.push;

import javax.inject.Provider;

/**
 * The push token the SDK registers with when the host gives none: null, so the messaging SDK's
 * own token is used.
 */
public final class PushTokenDefaults {
    public static final Provider<String> tokenRequestParam = () -> null;

    private PushTokenDefaults() {
    }
}
