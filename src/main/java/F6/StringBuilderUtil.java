package F6;

/**
 * text.StringBuilderUtil's toString and hashCode helpers, with the names these callers use
 * that it lacks.
 */
public final class StringBuilderUtil extends text.StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendLast(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static int combineIntHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
}
