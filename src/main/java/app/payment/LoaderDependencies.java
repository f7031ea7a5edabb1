/*
 * Bundles what a loader works with: a component holder, device info stored as executor, a backend
 * and reporter pair, a retry count and a reporter. Each is stored as given, without null checks.
 */
package app.payment;

import app.notification2.ComponentHolder;
import app.tls.DeviceInfo;

public final class LoaderDependencies {
    public final BackendWithReporter backendPair;
    public final ComponentHolder backend;
    public final DeviceInfo executor;
    public final int maxRetries;
    public final EventReporter reporter;

    public LoaderDependencies(ComponentHolder backend, DeviceInfo executor, BackendWithReporter backendPair, int maxRetries, EventReporter reporter) {
        this.backend = backend;
        this.executor = executor;
        this.backendPair = backendPair;
        this.maxRetries = maxRetries;
        this.reporter = reporter;
    }
}
