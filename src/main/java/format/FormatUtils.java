package format;

/**
 * Shared toString and hashCode helpers of the data classes.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    // Each append helper finishes a toString: it appends the last value and the closing text.

    public static String appendStringAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    // Each hash helper takes one more field into a data hash code: (hash + field hash) * multiplier.

    public static int hashOrdinal(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
