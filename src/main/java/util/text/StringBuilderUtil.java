package util.text;

/**
 * Shared toString helpers of the data classes.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    // Each append helper finishes a toString: it appends the last value and the closing text.

    public static String buildMessage(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
