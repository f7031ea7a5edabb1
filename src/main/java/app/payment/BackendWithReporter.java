/*
 * Holds a backend and an event reporter together as one immutable value, with neither checked for
 * null.
 */
package app.payment;

import app.http.ErrorBodyProcessor;

public final class BackendWithReporter {
    public final ErrorBodyProcessor backend;
    public final EventReporter reporter;

    public BackendWithReporter(ErrorBodyProcessor backend, EventReporter reporter) {
        this.backend = backend;
        this.reporter = reporter;
    }
}
