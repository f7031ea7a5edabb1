/*
 * Every method passes its arguments unchanged to one of two inherited helpers: the five that
 * return a String go to append, the three that return an int go to hashInt.
 */
package strings;

/**
 * text.StringBuilderUtil's toString and hashCode helpers, with the names these callers use
 * that it lacks.
 */
public final class StringBuilderUtil extends text.StringBuilderUtil {

    /**
     * Private, so the class is only used through its static methods.
     */
    private StringBuilderUtil() {
    }

    /**
     * These five behave identically, whatever a name says about a long, a value or a field.
     */
    public static String appendAndClose(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendLongWithSuffix(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendValueAndClose(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String appendValueWithSuffix(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    public static String finishField(StringBuilder sb, Object value, char end) { return append(sb, value, end); }
    /**
     * These three are interchangeable: the same value, hash and multiplier always give the same
     * result.
     */
    public static int combineHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int combineLongHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int hashCodeLong(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
}
