package text;

/** String helpers for report fields. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text with each unpaired surrogate replaced by U+FFFD, so it encodes as valid UTF-8 on
     * the wire; null stays null.
     */
    public static String sanitize(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder out = null;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean paired = false;
            if (Character.isHighSurrogate(c) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1))) {
                paired = true;
            }
            if (Character.isSurrogate(c) && !paired && !(Character.isLowSurrogate(c) && i > 0 && Character.isHighSurrogate(s.charAt(i - 1)))) {
                if (out == null) {
                    out = new StringBuilder(s.length()).append(s, 0, i);
                }
                out.append('\uFFFD');
            } else if (out != null) {
                out.append(c);
            }
        }
        return out == null ? s : out.toString();
    }
}
