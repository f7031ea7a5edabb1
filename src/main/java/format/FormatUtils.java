package format;

/**
 * text.StringBuilderUtil's toString and hashCode helpers, with the names these callers use
 * that it lacks.
 */
public final class FormatUtils extends text.StringBuilderUtil {

    private FormatUtils() {
    }

    public static String appendStringAndClose(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static int hashOrdinal(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
}
