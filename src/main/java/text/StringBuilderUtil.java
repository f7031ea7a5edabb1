package text;

/**
 * Shared toString and hashCode helpers of the data classes, under the names their callers use;
 * its subclasses (the other StringBuilderUtil and HashUtils classes ...) add the names theirs use.
 */
public class StringBuilderUtil {

    protected StringBuilderUtil() {
    }

    /** Finishes a toString: appends the last value and the closing text. */
    public static String append(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendAndFinish(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendClosing(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendIntAndFinish(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendLong(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendString(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendValue(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendValueAndChar(StringBuilder sb, Object value, char end) { return append(sb, value, end); }

    /** Takes one more field into a data hash code: (hash + field hash) * multiplier. */
    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int accumulateHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int addIntHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int addLongHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int hashEnumValue(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int hashLong(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
}
