package app.metrics;

/** When a timed operation started, in elapsed-realtime milliseconds. */
public final class StartTime {
    public final long millis;

    public StartTime(long millis) {
        this.millis = millis;
    }
}
