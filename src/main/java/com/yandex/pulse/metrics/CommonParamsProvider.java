package com.yandex.pulse.metrics;

/** The hex digits a log is written with for upload, high nibble first (properties[n] for n). */
public final class CommonParamsProvider {
    public static final char[] properties = "0123456789ABCDEF".toCharArray();

    private CommonParamsProvider() {
    }
}
