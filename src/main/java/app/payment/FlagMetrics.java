package app.payment;

import app.metrics.Timer;

/** Timers for the flag (experiments) requests. */
public final class FlagMetrics {
    private FlagMetrics() {
    }

    public static Timer timer(String name) {
        return new Timer(name);
    }
}
