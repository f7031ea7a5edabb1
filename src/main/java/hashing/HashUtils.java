package hashing;

/**
 * text.StringBuilderUtil's toString and hashCode helpers, with the names these callers use
 * that it lacks.
 */
public final class HashUtils extends text.StringBuilderUtil {

    private HashUtils() {
    }

    public static String appendList(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static int combineHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int hashString(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
}
