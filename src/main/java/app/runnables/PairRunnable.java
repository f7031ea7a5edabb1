package app.runnables;

import android.app.Application;

import androidx.core.app.e_2;

/**
 * The two steps around an activity recreation (DispatchRunnable kind 4): kind 2 hands the
 * recreation callbacks (first) the activity's token (second); any other kind unregisters the
 * callbacks (second) from the application (first).
 */
public final class PairRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            ((e_2) this.first).a = this.second;
        } else {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.second);
        }
    }
}
