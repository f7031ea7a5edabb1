/*
 * Expression value of type Boolean holding one boolean, serialized to JSON as a BooleanPayload.
 */
package app.expression;

import app.network.BooleanPayload;
import app.network.JsonValue;

public final class BooleanValue extends Value {
    public final boolean value;

    public BooleanValue(boolean z) {
        super(ValueType.Boolean);
        this.value = z;
    }

    @Override
    public final JsonValue toJson() {
        return new BooleanPayload(this.value);
    }
}
