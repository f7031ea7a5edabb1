/*
 * Looks up or registers one sparse histogram under a fixed name in the default registry at class
 * load, so every user shares the same instance. If that name is already held by a non-sparse
 * histogram, class initialization fails with IllegalStateException.
 */
package com.yandex.pulse.metrics;

import histogram.Histogram;
import histogram.HistogramRegistry;
import histogram.SparseHistogram;

public abstract class ResponseOrErrorCodeHistogram {
    public static final Histogram RESPONSE_OR_ERROR_CODE;
    static {
        HistogramRegistry registry = HistogramRegistry.getDefault();
        Histogram histogram = registry.find("UMA.LogUpload.ResponseOrErrorCode");
        if (histogram == null) {
            histogram = registry.register(new SparseHistogram("UMA.LogUpload.ResponseOrErrorCode"));
        }
        if (!(histogram instanceof SparseHistogram)) {
            throw new IllegalStateException("Already registered as non-sparse histogram");
        }
        RESPONSE_OR_ERROR_CODE = histogram;
    }
}
