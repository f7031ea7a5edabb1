/*
 * Copies each key and value of a map into the AppMetrica reporter's app environment, using the
 * context held by AppComponents.
 */
package app.di;

import app.util.CommonUtilsKt;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.IReporter;

import java.util.Map;
import java.util.Set;

public final class MetricaReporter {
    public final AppComponents appComponents;

    public MetricaReporter(AppComponents appComponents) {
        this.appComponents = appComponents;
    }

    public final void putEnvironment(Map environment) {
        // The reporter is looked up on every call with the stored context and the key string; it
        // is not kept in a field.
        IReporter reporter = AppMetrica.getReporter(this.appComponents.context, "<APPMETRICA_API_KEY>");
        CommonUtilsKt.checkNotNullConcat(reporter, "getReporter(\n           \u2026API_KEY\n                )");

        // Each key and value is cast to String. A non-String entry throws ClassCastException and
        // stops the loop, leaving earlier entries already put. An empty map puts nothing.
        for (Map.Entry entry : (Set<Map.Entry>) environment.entrySet()) {
            reporter.putAppEnvironmentValue((String) entry.getKey(), (String) entry.getValue());
        }
    }
}
