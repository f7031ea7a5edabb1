/*
 * Holds one boolean as a Payload built with code 4, and prints as the bare value, true or false.
 */
package app.network;

public final class BooleanPayload extends Payload {
    public final boolean value;

    public BooleanPayload(boolean value) {
        super(4);
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
