package r8;

import android.os.Message;

import com.yandex.pulse.utils.RunnableScheduler;

/**
 * Runs the scheduler's runnable when its message 0 arrives, unless the scheduler was cancelled in
 * the meantime. The runnable counts as running until it calls postDelayed again.
 */
public final class SchedulerCallback implements HandlerCallback {
    public final RunnableScheduler scheduler;

    public SchedulerCallback(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void handleMessage(Message msg) {
        scheduler.pending = false;
        if (scheduler.started) {
            scheduler.running = true;
            scheduler.runnable.run();
        }
    }
}
