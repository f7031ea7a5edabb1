package strings;

/**
 * text.StringBuilderUtil's toString helpers, with the names these callers use that it lacks.
 */
public final class HashUtils extends text.StringBuilderUtil {

    private HashUtils() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendList(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
}
