package version;

/**
 * A version such as "10.2.1", compared part by part as numbers; a missing part counts as 0, so
 * "10.2" equals "10.2.0". A part that is not a number throws NumberFormatException.
 */
public final class Symbol implements Comparable<Symbol> {

    public final String text;

    public Symbol(String text) {
        this.text = text;
    }

    @Override
    public int compareTo(Symbol other) {
        String[] parts = this.text.split("\\.");
        String[] otherParts = other.text.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            long part = i < parts.length ? Long.parseLong(parts[i].trim()) : 0L;
            long otherPart = i < otherParts.length ? Long.parseLong(otherParts[i].trim()) : 0L;
            if (part != otherPart) {
                return part < otherPart ? -1 : 1;
            }
        }
        return 0;
    }
}
