package events;

import app.events.AnalyticsEvent;

/**
 * Receives each reported event. As a sink of the payment SDK's EventDispatcher it gets every
 * event the dispatcher sends out, by its name and parameters.
 */
public interface EventHandler extends EventSink {
    void onEvent(EventPayload eventPayload);

    @Override
    default void report(AnalyticsEvent event) {
        onEvent(new EventPayload(event.name, event.params));
    }
}
