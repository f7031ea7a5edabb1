/*
 * Value type holding one fixed integer constant: equality, hashing and text all come from that
 * field, so every TitleRes equals every other TitleRes and all share one hash code.
 */
package app.feature;

public final class TitleRes implements FeatureLabel {
    public final int titleRes = 2131951745;

    public final boolean equals(Object other) {
        if ((other instanceof TitleRes) && ((TitleRes) other).titleRes == this.titleRes) {
            return true;
        }

        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.titleRes);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TitleRes(titleRes=");

        stringBuilder.append(this.titleRes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
