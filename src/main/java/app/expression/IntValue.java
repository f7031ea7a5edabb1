/*
 * Expression value of type Int holding one int, serialized as an IntPayload with false as its
 * second argument.
 */
package app.expression;

import app.network.IntPayload;
import app.network.JsonValue;

public final class IntValue extends Value {
    public final int value;

    public IntValue(int i) {
        super(ValueType.Int);
        this.value = i;
    }

    @Override
    public final JsonValue toJson() {
        return new IntPayload(this.value, false);
    }
}
