package text;

/**
 * text.StringBuilderUtil's toString and hashCode helpers, with the names these callers use
 * that it lacks.
 */
public final class StringBuilderUtils extends text.StringBuilderUtil {

    private StringBuilderUtils() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendBooleanAndClose(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendObjectAndClose(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String finish(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
}
