package com.yandex.passport.internal.analytics;

/**
 * The events of signing in with a phone-only account.
 */
public final class PhonishAuthEvents extends AnalyticsEvent {
    public static final PhonishAuthEvents successPhonishAuth = new PhonishAuthEvents("phonish_auth.success");

    public PhonishAuthEvents(String name) {
        super(name);
    }
}
