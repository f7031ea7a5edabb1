package strings;

/**
 * Shared toString helpers of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    // Each append helper finishes a toString: it appends the last value and the closing text.

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
