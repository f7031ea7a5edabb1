/*
 * Integer codes for message event kinds. getValue returns each constant's explicit code, and zero
 * means unknown.
 */
package messaging;

import encoding.ValueProvider;

public enum MessageEventType implements ValueProvider {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    MessageEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
