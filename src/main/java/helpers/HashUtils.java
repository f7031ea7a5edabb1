package helpers;

/**
 * The tail of a data class's toString: the last value, the closing character, the whole text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendObjectClosing(StringBuilder builder, Object value, char closing) {
        return appendAndBuild(builder, value, closing);
    }
}
