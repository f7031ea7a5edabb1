package com.yandex.pulse.metrics;

/**
 * The metrics state a session reads and marks (background or foreground), and whether it was
 * restored from the state file rather than started fresh.
 */
public final class StateHolder {
    public final MetricsState state;
    public final boolean restored;

    public StateHolder(MetricsState state) {
        this.state = state;
        this.restored = state.restored;
    }
}
