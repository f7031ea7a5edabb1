/*
 * Creates one shared count histogram at class load through UrlDecoder.countHistogram, registered
 * under the name passed as its last argument.
 */
package com.yandex.pulse.metrics;

import app.lambda.UrlDecoder;
import histogram.Histogram;

public abstract class LargeRejectedLogHistogram {
    public static final Histogram LARGE_REJECTED_LOG =
            UrlDecoder.countHistogram(
                    1,
                    1000000,
                    50,
                    "UMA.Large Rejected Log was Discarded");
}
