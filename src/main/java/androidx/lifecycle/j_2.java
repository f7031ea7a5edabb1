package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A queue of runnables that run on the main thread while its owner is not paused (the dispatch
 * queue behind a lifecycle-aware coroutine): b paused, c finished, d the queued runnables, e set
 * while it drains. TaskRunnable kind 5 enqueues one and drains.
 */
public final class j_2 {
    public boolean b = true;
    public boolean c;
    public final Queue<Runnable> d = new ArrayDeque<>();
    public boolean e;

    /** Runs the queued runnables in order while it may (not paused, or finished); not reentrant. */
    public void a() {
        if (this.e) {
            return;
        }
        try {
            this.e = true;
            while (!this.d.isEmpty() && (this.c || !this.b)) {
                Runnable runnable = this.d.poll();
                if (runnable != null) {
                    runnable.run();
                }
            }
        } finally {
            this.e = false;
        }
    }
}
