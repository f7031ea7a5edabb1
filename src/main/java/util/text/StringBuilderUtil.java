package util.text;

/**
 * text.StringBuilderUtil's toString and hashCode helpers, with the names these callers use
 * that it lacks.
 */
public final class StringBuilderUtil extends text.StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static String buildMessage(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
}
