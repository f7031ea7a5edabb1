package time;

/**
 * Durations in milliseconds. The callers give hours, seconds and milliseconds; the last int is the
 * mask of left-out arguments and changes nothing.
 */
public final class TimeUtil {
    public static long duration(long hours, long seconds, long millis, int defaults) {
        return hours * 3_600_000L + seconds * 1_000L + millis;
    }

    public static long timestamp(long hours, long seconds, long millis, int defaults) {
        return duration(hours, seconds, millis, defaults);
    }
}
