package F6;

/**
 * Shared toString and hashCode helpers of the data classes.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    // Each append helper finishes a toString: it appends the last value and the closing text.

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendLast(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendValueAndChar(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    // Each hash helper takes one more field into a data hash code: (hash + field hash) * multiplier.

    public static int combineIntHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
