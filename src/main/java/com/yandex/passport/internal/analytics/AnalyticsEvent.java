/*
 * Wraps the string sent to metrics in an object, and toString returns exactly that name, so an
 * event can stand wherever its text is expected. The class is not final and its constructor is
 * public, so subclasses and callers can create events beyond the shared constants. equals is not
 * overridden, so two instances with the same name are different objects; match events by name, not
 * by reference.
 */
package com.yandex.passport.internal.analytics;

/**
 * A legacy analytics event; its name is what the metrics reporter receives.
 */
public class AnalyticsEvent {
    public static final AnalyticsEvent ACCOUNT_LOGOUT = new AnalyticsEvent("account_logout");
    public static final AnalyticsEvent ACCOUNT_SWITCHED = new AnalyticsEvent("account_switched");
    public static final AnalyticsEvent ACCOUNT_REMOVED = new AnalyticsEvent("account_removed");
    public static final AnalyticsEvent ACCOUNT_REMOVE_ATTEMPT = new AnalyticsEvent("account_remove_attempt");
    public static final AnalyticsEvent CLIENT_TOKEN_DROPPED = new AnalyticsEvent("client_token_dropped");
    public static final AnalyticsEvent ERROR = new AnalyticsEvent("error");
    public static final AnalyticsEvent GIMAP_ERROR = new AnalyticsEvent("gimap_error");
    public static final AnalyticsEvent MASTER_TOKEN_INVALID = new AnalyticsEvent("master_token_invalid");
    public static final AnalyticsEvent SSO_END = new AnalyticsEvent("sso_end");
    public static final AnalyticsEvent SSO_ERROR = new AnalyticsEvent("sso_error");
    public static final AnalyticsEvent SSO_INSERT_ERROR = new AnalyticsEvent("sso_insert_error");
    public static final AnalyticsEvent SSO_SOURCE_DEFAULT = new AnalyticsEvent("sso_source_default");
    public static final AnalyticsEvent SSO_SOURCE_OTHER = new AnalyticsEvent("sso_source_other");
    public static final AnalyticsEvent SSO_START = new AnalyticsEvent("sso_start");
    public static final AnalyticsEvent SUCCESS = new AnalyticsEvent("success");
    public static final AnalyticsEvent WEBVIEW_ERROR = new AnalyticsEvent("webview_error");
    public static final AnalyticsEvent WEBVIEW_NETWORK_ERROR = new AnalyticsEvent("webview_network_error");
    public static final AnalyticsEvent WEBVIEW_OTHER_URL_ERROR = new AnalyticsEvent("webview_other_url_error");

    /**
     * Set once in the constructor and never checked, so a null name or two events sharing one name
     * are both possible.
     */
    public final String name;

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    /**
     * Declared final so that no subclass can make an event print as anything other than its
     * reported name.
     */
    @Override
    public final String toString() {
        return this.name;
    }
}
