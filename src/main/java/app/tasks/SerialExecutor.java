/*
 * Queues tasks and feeds them to the delegate one at a time. execute wraps each task in a
 * TaskRunnable given this executor and schedules only when nothing is active. scheduleNext polls
 * the next wrapper and hands it over.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one after another on the delegate executor.
public final class SerialExecutor implements Executor {
    /**
     * The only constructor sets 0, so every call takes the case 0 branches.
     */
    public final int mode;
    public final Executor delegate;
    public final ArrayDeque tasks;
    /**
     * Task last handed to the delegate; null marks the queue idle, so the next execute starts it.
     */
    public Runnable active;
    /**
     * Guards tasks and active. execute calls scheduleNext while holding it, which works because
     * Java monitors are reentrant.
     */
    public final Object lock;

    public SerialExecutor(PolicyExecutor runnable) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = runnable;
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.active = (Runnable) this.tasks.poll();
                    Runnable runnable = this.active;
                    if (runnable != null) {
                        // The delegate is called under the lock, so an inline PolicyExecutor runs
                        // the task while the lock is held.
                        this.delegate.execute(runnable);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable2 = (Runnable) this.tasks.poll();
                    this.active = runnable2;
                    if (runnable2 != null) {
                        this.delegate.execute(runnable2);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new TaskRunnable(this, 0, runnable));
                    // For example, submitting A then B while A is active queues B, which starts
                    // only on a later scheduleNext.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new TaskRunnable(this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
