package hash;

/**
 * text.StringBuilderUtil's toString and hashCode helpers, with the names these callers use
 * that it lacks.
 */
public final class HashUtils extends text.StringBuilderUtil {

    private HashUtils() {
    }

    public static int addListHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int addStringHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int combineHashCode(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
    public static int combineStringHash(Object value, int hash, int multiplier) { return hashInt(value, hash, multiplier); }
}
