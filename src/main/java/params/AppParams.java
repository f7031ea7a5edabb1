package params;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import metrica.MetricaDelegate;

/**
 * What the main screen's navigation is built from: the activity's context, the metrics delegate,
 * the provider of the platform view, the feature provider factories and the source they come from.
 */
public final class AppParams {
    public Object providerSource;
    public Context context;
    public MetricaDelegate metrica;
    public Function0 platformViewProvider;
    public List<Object> featureProviderFactories;
}
