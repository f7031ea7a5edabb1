package app.format;

/**
 * text.StringBuilderUtil's toString helpers, with the names these callers use that it lacks.
 */
public final class StringFormatting extends text.StringBuilderUtil {

    private StringFormatting() {
    }

    public static String endWithString(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
}
