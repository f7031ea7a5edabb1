package com.yandex.passport.internal.analytics;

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
}
