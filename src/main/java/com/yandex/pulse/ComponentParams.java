package com.yandex.pulse;

import java.util.Map;

/**
 * What the metrics report says about one app component: package, version, distribution channel,
 * the analytics key and device id, the histogram name prefix and the experiment variations.
 */
public final class ComponentParams {
    public String packageName;
    public String versionString;
    public int channel;
    public String metricaApiKey;
    public String metricaDeviceId;
    public String histogramPrefix = "";
    public Map<String, String> variations;
}
