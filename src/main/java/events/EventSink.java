package events;

import app.events.AnalyticsEvent;

/**
 * Takes the payment SDK's analytics events as EventDispatcher sends them out.
 */
public interface EventSink {
    void report(AnalyticsEvent event);
}
