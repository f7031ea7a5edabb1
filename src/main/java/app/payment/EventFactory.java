package app.payment;

/**
 * Shared companion of several payment classes (kind tells them apart), and the builder of the
 * payment SDK's analytics events.
 */
public final class EventFactory {
    public final int kind;

    public EventFactory(int kind, int flags) {
        this.kind = kind;
    }
}
