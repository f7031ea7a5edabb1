package app.hash;

/**
 * text.StringBuilderUtil's hashCode helpers, with the names these callers use that it lacks,
 * and the data classes' parameter checks.
 */
public final class HashUtils extends text.StringBuilderUtil {

    private HashUtils() {
    }

    public static int combineHashCode(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int mixHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }

    /** A non-null enum value, held as its ordinal plus one: 0 stands for null. */
    public static void validateCode(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }
}
