package hashing;

/**
 * Shared toString and hashCode helpers of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    // Each append helper finishes a toString: it appends the last value and the closing text.

    public static String appendList(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    // Each hash helper takes one more field into a data hash code: (hash + field hash) * multiplier.

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
