package com.yandex.passport.internal.analytics;

/**
 * Legacy analytics events that carry a free-form log line under "message".
 */
public final class AnalyticsEventType extends AnalyticsEvent {
    public static final AnalyticsEventType LOG_MESSAGE = new AnalyticsEventType("log_message");

    public AnalyticsEventType(String name) {
        super(name);
    }
}
