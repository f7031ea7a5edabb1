/*
 * Expression value of type Double holding one double, serialized to JSON as a DoublePayload.
 */
package app.expression;

import app.network.DoublePayload;
import app.network.JsonValue;

public final class DoubleValue extends Value {
    public final double value;

    public DoubleValue(double d) {
        super(ValueType.Double);
        this.value = d;
    }

    @Override
    public final JsonValue toJson() {
        return new DoublePayload(this.value);
    }
}
