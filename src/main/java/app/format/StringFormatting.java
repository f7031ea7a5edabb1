package app.format;

/**
 * Shared toString helpers of the data classes.
 */
public final class StringFormatting {

    private StringFormatting() {
    }

    // Each append helper finishes a toString: it appends the last value and the closing text.

    public static String endWithString(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
