/*
 * Collects app-level dependencies and defers building four of them. Each Lazy field is built from
 * a task object that holds this instance, and three of those also hold a constructor argument: the
 * session token string, the URLs or the local storage. The context and the metrica delegate are
 * stored directly.
 */
package sdk.sbp.config;

import kotlin.Lazy;

import metrica.MetricaDelegate;

import app.bradenix.LocalStorage;
import app.bradenix.BradeNixManager;

import android.content.Context;

import app.accounts.builder.AppComponentHolder;

import app.callbacks2.ProviderLambda;

import app.sloth.tasks.SlothTask;

import com.yandex.go.features.bradenix.PlatformUrls;

public final class AppDependencies {

    public final Context context;
    public final MetricaDelegate api;
    public final Lazy sessionToken;
    public final Lazy resources;
    public final Lazy urls;
    public final Lazy<BradeNixManager> settings;

    public AppDependencies(String sToken, PlatformUrls urls, LocalStorage settings, Context context, MetricaDelegate metricaDelegate) {
        D5.a_2.n(context, "context");
        this.context = context;
        this.api = metricaDelegate;
        this.sessionToken = com.bumptech.glide.e_2.s0(new SlothTask(sToken, 6, this));
        this.resources = com.bumptech.glide.e_2.s0(new ProviderLambda(12, this));
        this.urls = com.bumptech.glide.e_2.s0(new SlothTask(this, 5, urls));
        this.settings = com.bumptech.glide.e_2.s0(new SlothTask(this, 4, settings));
    }

    /**
     * The application component's instance (AppComponent.appDependencies, built by SlothTask kind
     * 7), for callers that hold only a context (the proxy sync worker).
     */
    public static AppDependencies getInstance(Context context) {
        // Reaches the shared instance through the application context, which must implement
        // AppComponentHolder or the cast throws ClassCastException.
        return ((AppComponentHolder) context.getApplicationContext()).getComponent().getAppDependencies().getValue();
    }
}
