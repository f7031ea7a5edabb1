/*
 * Creates one shared count histogram at class load through UrlDecoder.countHistogram, with the
 * upper argument set to 10000.
 */
package com.yandex.pulse.metrics;

import app.lambda.UrlDecoder;
import histogram.Histogram;

public abstract class LogSizeOnSuccessHistogram {
    public static final Histogram LOG_SIZE_ON_SUCCESS =
            UrlDecoder.countHistogram(
                    1,
                    10000,
                    50,
                    "UMA.LogSize.OnSuccess");
}
