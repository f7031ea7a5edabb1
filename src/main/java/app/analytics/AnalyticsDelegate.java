package app.analytics;

import metrica.MetricaDelegate;

/** The app's start-up analytics: the recorded start time and the reporter events go to. */
public final class AnalyticsDelegate {
    public final Startup startup = new Startup();
    public final MetricaDelegate reporter;

    public AnalyticsDelegate(MetricaDelegate reporter) {
        this.reporter = reporter;
    }

    /** The start time as the JS bridge reads it (launchTime.value). */
    public Startup getLaunchTime() {
        return startup;
    }

    /** Reports the page's timestamped event: args[0] is its name, [time] its time since the app's start. */
    public void reportEvent(kotlin.Pair<String, String> time, String[] args) {
        reporter.reportEvent(args[0], java.util.Collections.singletonMap(time.getFirst(), time.getSecond()));
    }

    /** When the application started (elapsed realtime, ms); null until BaseApplication sets it. */
    public static final class Startup {
        public Long startTime;

        public Long getValue() {
            return startTime;
        }
    }
}
