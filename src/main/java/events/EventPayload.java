package events;

import java.util.Map;

/**
 * One reported event: its name and its attributes.
 */
public final class EventPayload {
    public final String name;
    public final Map attributes;

    public EventPayload(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
