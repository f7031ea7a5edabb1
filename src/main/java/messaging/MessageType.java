/*
 * Integer codes for message kinds, with zero as the unknown value. getValue returns each
 * constant's explicit code.
 */
package messaging;

import encoding.ValueProvider;

public enum MessageType implements ValueProvider {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
