package com.yandex.passport.internal.analytics;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.account.ParcelableAccount;

import java.util.Collections;

/**
 * The legacy analytics reporter: named events with their parameters, sent through the sender.
 */
public final class EventReporter {
    public final AnalyticsSender sender;
    public final AnalyticsTracker analyticsTracker;

    public EventReporter(AnalyticsSender sender) {
        this.sender = sender;
        this.analyticsTracker = new AnalyticsTracker(sender);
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

    /** Another account became the current one. */
    public final void reportAccountSwitched(ParcelableAccount account) {
        this.sender.send(AnalyticsEvent.ACCOUNT_SWITCHED, Collections.emptyMap());
    }
}
