/*
 * Immutable holder for an event reporter, an environment config and a network interceptor, which
 * AnalyticsProvider builds for id 0 after checking each argument by name.
 */
package app.di;

import app.network.Interceptor;

import app.payment.EnvironmentConfig;
import app.payment.EventReporter;

public final class AnalyticsDeps {
    public final EventReporter eventReporter;
    public final EnvironmentConfig environment;
    public final Interceptor networkInterceptor;

    /**
     * Stores the three references as given and performs no null checks of its own.
     */
    public AnalyticsDeps(EventReporter eventReporter, EnvironmentConfig environmentConfig, Interceptor interceptor) {
        this.eventReporter = eventReporter;
        this.environment = environmentConfig;
        this.networkInterceptor = interceptor;
    }
}
