/*
 * Value type holding one fixed integer constant: equality, hashing and text all come from that
 * field, so every LocalIcon equals every other LocalIcon and all share one hash code.
 */
package app.feature;

public final class LocalIcon implements FeatureIcon {
    public final int iconRes = 2131230939;

    public final boolean equals(Object other) {
        if ((other instanceof LocalIcon) && ((LocalIcon) other).iconRes == this.iconRes) {
            return true;
        }

        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.iconRes);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LocalIcon(iconRes=");

        stringBuilder.append(this.iconRes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
