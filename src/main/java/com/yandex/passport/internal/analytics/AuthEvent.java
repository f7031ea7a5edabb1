package com.yandex.passport.internal.analytics;

/**
 * How a sign-in ended: the events the sign-in screens report once the account is had (or not).
 */
public final class AuthEvent extends AnalyticsEvent {
    public static final AuthEvent SUCCESS = new AuthEvent("auth.success");
    public static final AuthEvent ERROR = new AuthEvent("auth.error");

    public AuthEvent(String name) {
        super(name);
    }
}
