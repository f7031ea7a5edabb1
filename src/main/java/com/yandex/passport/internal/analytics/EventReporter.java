package com.yandex.passport.internal.analytics;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.PassportAccount;

import java.util.Collections;

/**
 * The legacy analytics reporter: named events with their parameters, sent through the sender.
 */
public final class EventReporter {
    public final AnalyticsSender sender;
    public final AnalyticsTracker analyticsTracker;
    /** The tracker under the name the screens use. */
    public final AnalyticsTracker tracker;

    public EventReporter(AnalyticsSender sender) {
        this.sender = sender;
        this.analyticsTracker = new AnalyticsTracker(sender);
        this.tracker = this.analyticsTracker;
    }

    /**
     * Marks which application an SSO announcement went to; the event tells how it was chosen.
     */
    public final void markSource(String remotePackageName, AnalyticsEvent event) {
        this.sender.send(event, Collections.singletonMap("remote_package_name", remotePackageName));
    }

    /** The current account was logged out; the uid is absent when it is not known. */
    public final void reportAccountLogout(PassportUid uid) {
        this.sender.send(AnalyticsEvent.ACCOUNT_LOGOUT, uid == null ? Collections.emptyMap() : Collections.singletonMap("uid", String.valueOf(uid.getValue())));
    }

    /** An error with its message (or its class when it has none). */
    public final void reportError(Throwable throwable) {
        this.sender.send(AnalyticsEvent.ERROR, errorParams(throwable));
    }

    /** A mail (IMAP) sign-in failed with an error that is none of the backend's known answers. */
    public final void reportGimapError(Throwable throwable) {
        this.sender.send(AnalyticsEvent.GIMAP_ERROR, errorParams(throwable));
    }

    public final void reportWebViewError(Throwable throwable) {
        this.sender.send(AnalyticsEvent.WEBVIEW_ERROR, errorParams(throwable));
    }

    /** A page other than the one the screen opened failed to load. */
    public final void reportWebViewErrorOnOtherUrl(int errorCode, String url) {
        this.sender.send(AnalyticsEvent.WEBVIEW_OTHER_URL_ERROR, webViewParams(errorCode, url));
    }

    /** The screen's page failed to load for want of a network. */
    public final void reportWebViewNetworkError(int errorCode, String url) {
        this.sender.send(AnalyticsEvent.WEBVIEW_NETWORK_ERROR, webViewParams(errorCode, url));
    }

    /** Binding a social network to the account failed. */
    public final void reportSocialBindError(PassportUid uid, Throwable throwable) {
        java.util.Map params = new java.util.LinkedHashMap(errorParams(throwable));
        params.put("uid", uid == null ? "" : String.valueOf(uid.getValue()));
        this.sender.send(new AnalyticsEvent("social_bind_error"), params);
    }

    private static java.util.Map errorParams(Throwable throwable) {
        String message = throwable.getMessage();
        return Collections.singletonMap("error", message != null ? message : throwable.getClass().getName());
    }

    private static java.util.Map webViewParams(int errorCode, String url) {
        java.util.Map params = new java.util.LinkedHashMap();
        params.put("error_code", String.valueOf(errorCode));
        params.put("url", url);
        return params;
    }

    /** Another account became the current one: its uid. */
    public final void reportAccountSwitched(PassportAccount account) {
        this.sender.send(AnalyticsEvent.ACCOUNT_SWITCHED, Collections.singletonMap("uid", String.valueOf(account.uid.getValue())));
    }
}
