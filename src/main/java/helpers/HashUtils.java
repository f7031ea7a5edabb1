package helpers;

/**
 * text.StringBuilderUtil's toString helpers (the tail of a data class's toString: the last value,
 * the closing character, the whole text), with the names these callers use that it lacks.
 */
public final class HashUtils extends text.StringBuilderUtil {
    private HashUtils() {
    }

    public static String appendObjectClosing(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
}
