package A;

import kotlin.jvm.internal.Intrinsics;

/**
 * text.StringBuilderUtil's toString and hashCode helpers, with the names these callers use
 * that it lacks, and the data classes' parameter checks.
 */
public final class HashUtils extends text.StringBuilderUtil {

    private HashUtils() {
    }

    public static String appendField(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static int accumulate(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int combineHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int combineLongHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int combineStringHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }

    /** A non-null enum parameter, held as its ordinal plus one: 0 stands for null. */
    public static void checkModeNotNone(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
