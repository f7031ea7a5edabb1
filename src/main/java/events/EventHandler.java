package events;

/**
 * Receives each reported event.
 */
public interface EventHandler {
    void onEvent(EventPayload eventPayload);
}
