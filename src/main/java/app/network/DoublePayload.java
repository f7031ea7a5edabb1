/*
 * A JSON number with a fraction, of kind 2 (JsonValue.DOUBLE); toString gives Java's double text,
 * so 1 prints as 1.0.
 */
package app.network;

public final class DoublePayload extends Payload {
    public final double value;

    public DoublePayload(double value) {
        super(2);
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
