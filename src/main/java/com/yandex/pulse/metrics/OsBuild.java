package com.yandex.pulse.metrics;

import android.os.Build;

/** The OS build id (Build.ID), reported with the OS name and version. */
public final class OsBuild {
    public static final String value = Build.ID;

    private OsBuild() {
    }
}
