/*
 * Holds one shared count histogram, created at class load, that LogUploadTask fills with whole
 * minutes between an upload start and the next upload step; its upper argument is twelve hours in
 * minutes (720).
 */
package com.yandex.pulse.metrics;

import app.lambda.UrlDecoder;
import histogram.Histogram;

import java.util.concurrent.TimeUnit;

public abstract class ActualLogUploadIntervalHistogram {
    public static final Histogram ACTUAL_LOG_UPLOAD_INTERVAL =
            UrlDecoder.countHistogram(
                    1, (int) TimeUnit.HOURS.toMinutes(12), 50, "UMA.ActualLogUploadInterval");
}
