/*
 * Base of typed expression values: each holds a ValueType, can convert itself to JSON, and offers
 * readers for boolean, double, int and string. Each reader returns the Java value only when both
 * the type tag and the concrete class match; otherwise it throws CastException. The JSON form also
 * feeds describe, which cast errors use in their messages.
 */
package app.expression;

import app.network.JsonValue;

public abstract class Value {

    public final ValueType type;

    public Value(ValueType valueType) {
        this.type = valueType;
    }

    public final String describe() {
        // The value is shown through its toJson form run through a JSON formatter, so every
        // subclass must implement toJson for error messages to work.
        return "<Variable type: " + this.type + ", value: " + com.bumptech.glide.JsonFormatter.format(toJson()) + '>';
    }

    public abstract JsonValue toJson();

    public final boolean asBoolean() {
        ValueType valueType = ValueType.Boolean;
        Boolean bool = null;
        // Both the type tag and the class are checked, so a value tagged Boolean that is not a
        // BooleanValue still fails.
        if (this.type == valueType) {
            BooleanValue booleanValue = this instanceof BooleanValue ? (BooleanValue) this : null;
            if (booleanValue != null) {
                bool = Boolean.valueOf(booleanValue.value);
            }
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        // For example, an IntValue asked for a boolean ends here with a CastException naming type
        // "boolean".
        throw new CastException(this, valueType);
    }

    public final double asDouble() {
        ValueType valueType = ValueType.Double;
        Double d = null;
        if (this.type == valueType) {
            DoubleValue doubleValue = this instanceof DoubleValue ? (DoubleValue) this : null;
            if (doubleValue != null) {
                d = Double.valueOf(doubleValue.value);
            }
        }
        if (d != null) {
            return d.doubleValue();
        }
        throw new CastException(this, valueType);
    }

    public final int asInt() {
        ValueType valueType = ValueType.Int;
        Integer num = null;
        // There is no numeric widening: an IntValue of 7 returns 7, but a DoubleValue of 7.0
        // throws.
        if (this.type == valueType) {
            IntValue intValue = this instanceof IntValue ? (IntValue) this : null;
            if (intValue != null) {
                num = Integer.valueOf(intValue.value);
            }
        }
        if (num != null) {
            return num.intValue();
        }
        throw new CastException(this, valueType);
    }

    public final String asString() {
        ValueType valueType = ValueType.String_;
        String str = null;
        // A StringValue holding null passes both checks yet still throws below, since null counts
        // as a failed read here.
        if (this.type == valueType) {
            StringValue stringValue = this instanceof StringValue ? (StringValue) this : null;
            if (stringValue != null) {
                str = stringValue.value;
            }
        }
        if (str != null) {
            return str;
        }
        throw new CastException(this, valueType);
    }
}
