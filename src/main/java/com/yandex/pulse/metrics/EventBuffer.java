package com.yandex.pulse.metrics;

import java.util.ArrayList;

/**
 * The histogram records collected for the next report (records, HistogramRecord), and scratch
 * space for the buckets of the record being built (buckets, HistogramBucket).
 */
public final class EventBuffer {
    public final ArrayList records = new ArrayList();
    public final ArrayList buckets = new ArrayList();
}
