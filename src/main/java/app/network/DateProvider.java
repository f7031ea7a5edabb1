package app.network;

/**
 * A point in time, "now" when made without one: what date checks (card expiry) compare against.
 */
public final class DateProvider {
    public final long millis;

    public DateProvider() {
        this(System.currentTimeMillis());
    }

    public DateProvider(long millis) {
        this.millis = millis;
    }
}
