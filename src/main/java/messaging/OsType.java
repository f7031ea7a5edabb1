/*
 * Integer codes for operating system kinds. Zero means unknown, and getValue returns the explicit
 * code.
 */
package messaging;

import encoding.ValueProvider;

public enum OsType implements ValueProvider {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    OsType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
