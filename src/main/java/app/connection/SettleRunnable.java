package app.connection;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.callbacks.DispatchRunnable;

/**
 * Keeps a side sheet settling toward targetState: DispatchRunnable kind 16 runs a step on each
 * animation frame while the sheet's drag helper is still settling.
 */
public final class SettleRunnable {
    public final Object behavior;
    public final View view;
    public boolean pending;
    public int targetState;

    public SettleRunnable(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /** Posts the next step toward the state, unless one is already posted. */
    public void settleTo(int state) {
        this.targetState = state;
        if (!pending) {
            ViewCompat.postOnAnimation(view, new DispatchRunnable(16, this));
            pending = true;
        }
    }
}
