/*
 * Expression value of type String holding one string, serialized to JSON as a TextValue.
 */
package app.expression;

import app.network.JsonValue;
import app.network.TextValue;

public final class StringValue extends Value {
    public final String value;

    public StringValue(String str) {
        super(ValueType.String_);
        this.value = str;
    }

    @Override
    public final JsonValue toJson() {
        return new TextValue(this.value);
    }
}
