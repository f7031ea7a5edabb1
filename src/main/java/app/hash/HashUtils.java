package app.hash;

/**
 * Shared hashCode helpers of the data classes and their parameter checks.
 */
public final class HashUtils {

    private HashUtils() {
    }

    // Each hash helper takes one more field into a data hash code: (hash + field hash) * multiplier.

    public static int combineHashCode(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** A non-null enum value, held as its ordinal plus one: 0 stands for null. */
    public static void validateCode(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }
}
