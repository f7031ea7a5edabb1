package com.yandex.pulse.metrics;

/** The log collector's source of the client's identity: the metrics state (its client id). */
public final class PasswordSuccess {
    public final Object state;

    public PasswordSuccess(MetricsState state) {
        this.state = state;
    }
}
