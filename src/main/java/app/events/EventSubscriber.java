package app.events;

/**
 * Subscribes to an event source once it is given (DispatchRunnable kind 14 subscribes the
 * subscriber's callback to source, an app.sources.EventSource).
 */
public class EventSubscriber {
    public Object source;
}
