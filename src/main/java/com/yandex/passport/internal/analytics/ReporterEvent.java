package com.yandex.passport.internal.analytics;

/**
 * The events the auth SDK and relogin screens report.
 */
public final class ReporterEvent extends AnalyticsEvent {
    public static final ReporterEvent PERMISSIONS_SHOWN = new ReporterEvent("auth_sdk.permissions_shown");
    public static final ReporterEvent error = new ReporterEvent("relogin.error");

    public ReporterEvent(String name) {
        super(name);
    }
}
