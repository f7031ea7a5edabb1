package app.analytics;

import metrica.MetricaDelegate;

/** The app's start-up analytics: the recorded start time and the reporter events go to. */
public final class AnalyticsDelegate {
    public final Startup startup = new Startup();
    public final MetricaDelegate reporter;

    public AnalyticsDelegate(MetricaDelegate reporter) {
        this.reporter = reporter;
    }

    /** When the application started (elapsed realtime, ms); null until BaseApplication sets it. */
    public static final class Startup {
        public Long startTime;
    }
}
