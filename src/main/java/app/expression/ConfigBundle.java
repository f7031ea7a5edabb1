/*
 * Groups four collaborators into one immutable bundle: an OpenStage as settings, a
 * SharedPrefsStore as tracker, a MetricaReporter as store, and a GetAuthorizationUrlUseCase as
 * meta.
 */
package app.expression;

import app.di.MetricaReporter;
import app.network.GetAuthorizationUrlUseCase;
import app.network.OpenStage;

public final class ConfigBundle {

    public final GetAuthorizationUrlUseCase meta;
    public final MetricaReporter store;
    public final OpenStage settings;
    public final SharedPrefsStore tracker;

    /**
     * Arguments come in a different order from the field declarations, and none of them is
     * null-checked.
     */
    public ConfigBundle(OpenStage openStage, SharedPrefsStore sharedPrefsStore, MetricaReporter metricaReporter, GetAuthorizationUrlUseCase getAuthorizationUrlUseCase) {
        this.settings = openStage;
        this.tracker = sharedPrefsStore;
        this.store = metricaReporter;
        this.meta = getAuthorizationUrlUseCase;
    }
}
