package app.notify;

/** An event and the listeners it goes to (TaskRunnable kind 11 tells each listener). */
public final class Notifier {
    public final Object event;

    public Notifier(Object event) {
        this.event = event;
    }
}
