package app.payment;

import app.notification2.ComponentHolder;

public final class BackendWithReporter {
    public final ComponentHolder backend;
    public final EventReporter reporter;

    /**
     * There are no null checks, so either value may be null.
     */
    public BackendWithReporter(ComponentHolder backend, EventReporter reporter) {
        this.backend = backend;
        this.reporter = reporter;
    }
}
