/*
 * Rearms the controller's periodic LogUploadTask, choosing the delay from the network detector's
 * current connection type.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.utils.RunnableScheduler;

import callback.Callback;

import java.util.concurrent.TimeUnit;

public final class UploadScheduler extends RunnableScheduler {
    public static final long SCHEDULE_DELAY_MS = TimeUnit.SECONDS.toMillis(15);

    /**
     * Its target is read as the MetricsController whose detector decides the delay.
     */
    public final Callback owner;

    public UploadScheduler(LogUploadTask runnable, Callback owner) {
        super(runnable);
        this.owner = owner;
    }

    /**
     * Connection types 3, 4 and 5 wait fifteen minutes; every other type, including 0, waits five.
     * For example, type 1 posts after 300000 ms.
     */
    public final void scheduleAfterResponse() {
        long timeout;
        switch (((MetricsController) owner.target).detector.connectionType) {
            case 3:
            case 4:
            case 5:
                timeout = MetricsController.FIFTEEN_MINUTES_MS;
                break;
            default:
                timeout = MetricsController.FIVE_MINUTES_MS;
                break;
        }
        postDelayed(timeout);
    }

}
