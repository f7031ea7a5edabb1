package com.yandex.pulse.metrics;

import com.yandex.pulse.utils.RunnableScheduler;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the upload attempts: the first after START_DELAY_MS, later ones after interval, which
 * goes back to DEFAULT_INTERVAL_MS after a good pass and doubles (up to a day) after a failed one.
 */
public final class UploadRetryScheduler extends RunnableScheduler {
    public static final long START_DELAY_MS = TimeUnit.SECONDS.toMillis(3);
    public static final long DEFAULT_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);
    public static final long IDLE_INTERVAL_MS = TimeUnit.MINUTES.toMillis(15);
    public static final long MAX_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

    public long interval;

    public UploadRetryScheduler(Runnable runnable) {
        super(runnable);
    }

    public final void schedule(boolean healthy) {
        interval = healthy ? DEFAULT_INTERVAL_MS
                : Math.min(Math.max(interval, DEFAULT_INTERVAL_MS) * 2, MAX_INTERVAL_MS);
        started = true;
        postDelayed(interval);
    }
}
