package app.flow;

/** Told of each event a notifier carries. */
public interface Listener {
    void onEvent(Object event);
}
