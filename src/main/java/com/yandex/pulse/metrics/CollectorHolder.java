/*
 * Holds one public, mutable MetricsCollector reference, initially null.
 */
package com.yandex.pulse.metrics;

public final class CollectorHolder {
    public MetricsCollector reporter;
}
