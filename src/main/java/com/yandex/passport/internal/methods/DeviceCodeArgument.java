/*
 * Required string parameter under "device-code", the same key DeviceCodeParameter uses for a
 * parcelable.
 */
package com.yandex.passport.internal.methods;

public final class DeviceCodeArgument extends PassportException {
    public static final DeviceCodeArgument instance = new DeviceCodeArgument("device-code", 2);

    public DeviceCodeArgument(String str, int i) {
        super(str, i);
    }
}
