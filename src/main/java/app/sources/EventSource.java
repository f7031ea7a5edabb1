package app.sources;

/** A source of events: subscribe adds a callback that gets each event. */
public interface EventSource {
    void subscribe(Object callback);
}
