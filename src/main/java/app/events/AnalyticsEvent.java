package app.events;

import java.util.Map;

/**
 * An analytics event as it goes to the sinks: its full name and its parameters.
 */
public final class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params;

    public AnalyticsEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
