package com.yandex.pulse.metrics;

import android.os.Build;

/** The device's media performance class (0 when the device declares none or predates it). */
public final class DeviceClass {
    public static final Integer value = Build.VERSION.SDK_INT >= 31 ? Build.VERSION.MEDIA_PERFORMANCE_CLASS : 0;

    private DeviceClass() {
    }
}
