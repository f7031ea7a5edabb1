/*
 * Tests that UploadState posts an upload through its UploadRetryScheduler only while enabled, that
 * calls made while an attempt is queued or still running add nothing, and that cancel drops a
 * queued attempt. The scheduler's task here only counts its runs and never re-arms itself, so the
 * count shows exactly how many attempts ran.
 */
package com.yandex.pulse.metrics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadStateTest {

    @Test
    public void uploadIsScheduledOnceWhileEnabledAndCancelStopsIt() {
        MetricsState metricsState = new MetricsState(RuntimeEnvironment.getApplication().getFilesDir(), Runnable::run);
        UploadState state = new UploadState(null, metricsState);
        AtomicInteger runs = new AtomicInteger();
        // The scheduler is swapped for one whose task only increments runs, so each attempt that
        // runs adds one.
        state.scheduler = new UploadRetryScheduler(runs::incrementAndGet);

        state.scheduleUploadIfEnabled();
        idle();
        assertEquals("disabled: nothing posted", 0, runs.get());

        state.enabled = true;
        state.scheduleUploadIfEnabled();
        state.scheduleUploadIfEnabled();
        idle();
        assertEquals("repeated calls do not stack", 1, runs.get());

        // Still running (the task has not re-armed itself): a further call posts nothing.
        state.scheduleUploadIfEnabled();
        idle();
        assertEquals(1, runs.get());

        // schedule(false) queues an attempt directly; cancel before the looper runs removes it, so
        // runs stays at 1.
        state.scheduler.schedule(false);
        state.scheduler.cancel();
        idle();
        assertEquals("cancel drops the queued attempt", 1, runs.get());
    }

    /**
     * Moves the main looper's clock two hours ahead so that any delayed attempt posted to it runs
     * within the call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
    }
}
