package app.text;

/**
 * String concatenation helper of the toString methods.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
