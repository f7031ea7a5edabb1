package builder;

/**
 * Shared toString helpers of the data classes.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    // Each append helper finishes a toString: it appends the last value and the closing text.

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
