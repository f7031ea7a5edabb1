package com.yandex.pulse.metrics;

import histogram.Histogram;
import histogram.HistogramRegistry;

/**
 * The result of each state file write: 0 for success, 1 for failure.
 */
public abstract class AccountArgumentCodec {
    public static final Histogram RESULT_HISTOGRAM =
            HistogramRegistry.getDefault().register(new Histogram("Pulse.StateFileWriteResult"));
}
