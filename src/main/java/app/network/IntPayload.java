package app.network;

/**
 * A whole number; isLong tells whether it was given as a 64-bit value.
 */
public final class IntPayload extends Payload {
    public final long value;
    public final boolean isLong;

    public IntPayload(long value, boolean isLong) {
        super(1);
        this.value = value;
        this.isLong = isLong;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
