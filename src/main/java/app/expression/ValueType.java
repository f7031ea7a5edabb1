/*
 * The types an expression value can take; each prints a lowercase label used in error messages,
 * for example String_ prints "string".
 */
package app.expression;

public enum ValueType {
    Int("int"),
    Double("double"),
    Boolean("boolean"),
    String_("string"),
    Version("version"),
    Array("array"),
    Map("map");

    public final String label;

    ValueType(String str) {
        this.label = str;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
