package com.yandex.pulse.metrics;

import android.os.Build;

/** The device's Android API level, reported in the build info of each report. */
public final class ChallengeData {
    public static final Integer current = Build.VERSION.SDK_INT;

    private ChallengeData() {
    }
}
