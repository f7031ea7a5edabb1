/*
 * Required parcelable parameter keyed "device-code", read after the Checks class loader is set on
 * the bundle.
 */
package com.yandex.passport.internal.methods;

public final class DeviceCodeParameter extends ParcelableArgument {
    public static final DeviceCodeParameter instance = new DeviceCodeParameter("device-code", 2, true);

    public DeviceCodeParameter(String str, int i, boolean z) {
        super(str, i, z);
    }
}
