/*
 * Cancels a pending Runnable by removing it from the owner's handler queue. A callback that is
 * already running or has finished is not affected.
 */
package app.threading;

import app.util2.Cancellable;

public final class CallbackCancellable implements Cancellable {
    public final SpinnerFactory owner;
    public final Runnable callback;

    public CallbackCancellable(SpinnerFactory owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        this.owner.handler.removeCallbacks(this.callback);
    }
}
