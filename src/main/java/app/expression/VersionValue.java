/*
 * Expression value of type Version wrapping a Symbol, serialized to JSON as a text payload of the
 * symbol's text.
 */
package app.expression;

import app.network.JsonValue;
import app.network.TextValue;
import version.Symbol;

public final class VersionValue extends Value {
    public final Symbol value;

    public VersionValue(Symbol symbol) {
        super(ValueType.Version);
        this.value = symbol;
    }

    @Override
    public final JsonValue toJson() {
        return new TextValue(this.value.text);
    }
}
