package app.workers;

import app.futures.Completer;

import java.util.function.Supplier;

/**
 * A result taken from source once pending is done (TaskRunnable kind 12 hands it on, or cancels
 * when pending was cancelled).
 */
public final class FutureHolder {
    public final Completer pending;
    public final Supplier source;

    public FutureHolder(Completer pending, Supplier source) {
        this.pending = pending;
        this.source = source;
    }
}
