/*
 * A plain name/value string pair; neither value is checked for null.
 */
package app.payment;

public final class NameValue {
    public final String name;
    public final String value;

    public NameValue(String str, String str2) {
        this.name = str;
        this.value = str2;
    }
}
