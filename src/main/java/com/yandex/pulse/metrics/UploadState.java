/*
 * Holds the upload side of the pipeline: the enabled flag, the lazily created uploader, the retry
 * scheduler and the log store built from the shared metrics state.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.LogUploaderFactory;
import com.yandex.pulse.utils.RunnableScheduler;

public final class UploadState {
    public boolean enabled;
    public LogUploader uploader;
    public UploadRetryScheduler scheduler;
    /**
     * -1 means no upload start is recorded; LogUploadTask logs an interval only when the field
     * holds another value.
     */
    public long uploadStartTime = -1L;
    public final LogUploaderFactory pulseComponent;
    public final QueueManager logStore;

    public UploadState(LogUploaderFactory pulseComponent, MetricsState metricsState) {
        this.pulseComponent = pulseComponent;
        logStore = new QueueManager(metricsState);
    }

    /**
     * Does nothing while disabled; when enabled, scheduler must already be set, which initialize
     * does before enabling.
     */
    public final void scheduleUploadIfEnabled() {
        if (enabled) {
            RunnableScheduler uploadScheduler = scheduler;
            long delay = UploadRetryScheduler.START_DELAY_MS;
            // started is set even when a run is already pending, and then no second message is
            // posted.
            uploadScheduler.started = true;
            // Post only when nothing is pending or running
            if (!uploadScheduler.pending && !uploadScheduler.running) {
                uploadScheduler.pending = true;
                uploadScheduler.handler.sendEmptyMessageDelayed(0, delay);
            }
        }
    }
}
