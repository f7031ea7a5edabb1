package app.text;

/**
 * Endings of the text that toString methods build.
 */
public final class StringBuilders {

    public static String endWithBoolean(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
