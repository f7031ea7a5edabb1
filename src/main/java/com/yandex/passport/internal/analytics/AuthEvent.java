package com.yandex.passport.internal.analytics;

/** Events of a sign-in: how it ended, and a phonish account's sign-in. */
public final class AuthEvent extends AnalyticsEvent {
    public static final AuthEvent SUCCESS = new AuthEvent("auth.success");
    public static final AuthEvent ERROR = new AuthEvent("auth.error");
    public static final AuthEvent CANCELLED = new AuthEvent("auth.cancelled");
    public static final AuthEvent successPhonishAuth = new AuthEvent("phonish_auth");

    public AuthEvent(String name) {
        super(name);
    }
}
