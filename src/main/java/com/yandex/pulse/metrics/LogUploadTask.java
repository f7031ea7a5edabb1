/*
 * Runs one of two scheduled steps, chosen by kind. Kind 0 takes an UploadState: it records the
 * upload interval, backs off while uploading is disabled, reschedules when nothing is queued, and
 * otherwise stages a log, creates the uploader on first use and sends the staged log hex-encoded
 * together with its name. Any other kind takes the MetricsController: it collects a log if the
 * store is empty and the controller is not stopped, asks the upload state to schedule an upload,
 * and always rearms the controller's periodic scheduler.
 */
package com.yandex.pulse.metrics;

import android.os.SystemClock;

import com.yandex.pulse.utils.RunnableScheduler;

import callback.Callback;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class LogUploadTask implements Runnable {

    public final int kind;
    public final Object payload;

    public LogUploadTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                UploadState uploadState = (UploadState) payload;
                // -1 means no start is recorded, and the field is reset right after logging, so
                // each start is logged at most once; toMinutes truncates, so a start 90000 ms ago
                // is logged as 1.
                if (uploadState.uploadStartTime != -1L) {
                    ActualLogUploadIntervalHistogram.ACTUAL_LOG_UPLOAD_INTERVAL
                            .add(
                                    (int)
                                            TimeUnit.MILLISECONDS.toMinutes(
                                                    SystemClock.elapsedRealtime()
                                                            - uploadState.uploadStartTime));
                    uploadState.uploadStartTime = -1L;
                }
                // While disabled, no log is touched; the retry timer is restarted at the idle
                // interval.
                if (!uploadState.enabled) {
                    RunnableScheduler scheduler = uploadState.scheduler;
                    scheduler.cancel();
                    scheduler.postDelayed(UploadRetryScheduler.IDLE_INTERVAL_MS);
                    break;
                }
                QueueManager logStore = uploadState.logStore;
                // With no queued logs there is nothing to send, so rescheduling is left to the
                // retry scheduler's own schedule(true).
                if (!logStore.hasQueued()) {
                    uploadState.scheduler.cancel();
                    uploadState.scheduler.schedule(true);
                    break;
                }
                BoundedQueue eventQueue = logStore.eventQueue;
                BoundedQueue bulkQueue = logStore.bulkQueue;
                if (!(eventQueue.hasEntries() || bulkQueue.hasEntries())) {
                    // Nothing staged yet: stage the newest log, event queue first
                    if (eventQueue.entries.size() > 0) {
                        ArrayList entries = eventQueue.entries;
                        if (entries.size() == 0) {
                            throw new IllegalStateException("No logs to stage.");
                        }
                        // The index points at the last entry of the list; for example, three
                        // entries give index 2.
                        eventQueue.index = entries.size() - 1;
                    } else {
                        ArrayList entries = bulkQueue.entries;
                        if (entries.size() == 0) {
                            throw new IllegalStateException("No logs to stage.");
                        }
                        bulkQueue.index = entries.size() - 1;
                    }
                }
                // The uploader is created once and reused, and its callback receives this upload
                // state.
                if (uploadState.uploader == null) {
                    uploadState.uploader = uploadState.pulseComponent.createUploader(
                            uploadState.pulseComponent.uploadConfig,
                            new Callback(uploadState));
                }
                // Uses the event queue's staged entry when one is staged and the bulk queue's
                // otherwise; the call below makes the same choice, so the name always belongs to
                // the data sent.
                byte[] bytesAsHexString = eventQueue.hasEntries()
                        ? ((LogEntry) eventQueue.entries.get(eventQueue.index)).data
                        : ((LogEntry) bulkQueue.entries.get(bulkQueue.index)).data;
                // Each byte becomes two characters from the CommonParamsProvider table, high
                // nibble first. Masking after the shift drops sign extension: byte -1 gives
                // indexes 15 and 15, and a 3-byte log gives 6 characters.
                char[] hexChars = new char[bytesAsHexString.length * 2];
                for (int i = 0; i < bytesAsHexString.length; i++) {
                    int value = bytesAsHexString[i];
                    int position = i * 2;
                    char[] hexDigits = CommonParamsProvider.properties;
                    hexChars[position] = hexDigits[(value >> 4) & 15];
                    hexChars[position + 1] = hexDigits[value & 15];
                }
                uploadState.uploader.upload(new String(hexChars), eventQueue.hasEntries()
                        ? ((LogEntry) eventQueue.entries.get(eventQueue.index)).name
                        : ((LogEntry) bulkQueue.entries.get(bulkQueue.index)).name);
                break;
            default:
                MetricsController controller = (MetricsController) payload;
                // Once stopped, a tick only rearms the periodic timer and neither collects nor
                // schedules an upload.
                if (controller.stopped) {
                    controller.uploadScheduler.cancel();
                    controller.uploadScheduler.scheduleAfterResponse();
                } else if (controller.uploadState.logStore.hasQueued()) {
                    controller.uploadState.scheduleUploadIfEnabled();
                    controller.uploadScheduler.scheduleAfterResponse();
                } else {
                    // First pass with an empty queue: collect a log before uploading
                    controller.applyPendingState();
                    controller.uploadState.scheduleUploadIfEnabled();
                    controller.uploadScheduler.scheduleAfterResponse();
                    // Set after the first collection, so later ticks take the first branch for as
                    // long as the flag stays set.
                    controller.stopped = true;
                }
        }
    }
}
