package com.yandex.passport.internal.properties;

/** What the login's wait-for-connection screen offers: a retry, or only waiting. */
public final class NetworkErrorProperties {
    public final boolean isRetryAllowed;

    public NetworkErrorProperties(boolean isRetryAllowed) {
        this.isRetryAllowed = isRetryAllowed;
    }
}
