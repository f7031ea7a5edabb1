package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of event times (epoch milliseconds) kept to limit how often something may happen.
 */
public final class TimestampUtils {
    private TimestampUtils() {
    }

    /**
     * The times still inside the window (the caller has dropped the older ones) followed by now,
     * the event being recorded; a new list, the given one is left as it is.
     */
    public static ArrayList dropOlderThan(List recent, long now) {
        ArrayList result = new ArrayList(recent.size() + 1);
        result.addAll(recent);
        result.add(now);
        return result;
    }
}
