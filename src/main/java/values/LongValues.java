package values;

/**
 * Time values read from a parcel: a timestamp is held as its plain long, so wrapping keeps the
 * value as it is.
 */
public final class LongValues {
    private LongValues() {
    }

    public static long wrap(long value) {
        return value;
    }
}
