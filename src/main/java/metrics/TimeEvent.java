package metrics;

/**
 * The moment an input-to-frame measurement starts, on the uptime clock.
 */
public final class TimeEvent {
    public final long timeZero;

    public TimeEvent(long timeZero) {
        this.timeZero = timeZero;
    }
}
