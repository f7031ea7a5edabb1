package A;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared toString and hashCode helpers of the data classes and their parameter checks.
 */
public final class HashUtils {

    private HashUtils() {
    }

    // Each append helper finishes a toString: it appends the last value and the closing text.

    public static String appendField(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    // Each hash helper takes one more field into a data hash code: (hash + field hash) * multiplier.

    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineLongHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineStringHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** A non-null enum parameter, held as its ordinal plus one: 0 stands for null. */
    public static void checkModeNotNone(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
