/*
 * Wires the navigation screen's parts from one AppParams. It checks the context, metrica and
 * platform view provider, and takes the NavigationProviders singleton. It also sets up three
 * components, each made through a LazyComponentFactory that shares this module. Within this file,
 * only getNavigationView reads one of them, and it reaches the navigation view that way.
 */
package app.challenge;

import android.content.Context;
import app.util.CommonUtilsKt;
import app.util3.NavigationProviders;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import metrica.MetricaDelegate;
import params.AppParams;
import source.ProviderSource;

public final class NavigationModule {

    public final AppParams dependencies;
    /**
     * Every module gets its own LoadingState, which starts out false.
     */
    public final LoadingState loadingState;
    public final NavigationProviders navigationProvider;
    public final Lazy featuresLazy;
    public final Lazy badgesLazy;
    public final Lazy stateLazy;

    public NavigationModule(AppParams dependencies) {
        this.dependencies = dependencies;
        this.loadingState = new LoadingState();
        ProviderSource providerSource = (ProviderSource) dependencies.providerSource;
        Context context = (Context) dependencies.context;
        MetricaDelegate metrica = (MetricaDelegate) dependencies.metrica;
        Function0 platformViewProvider = (Function0) dependencies.platformViewProvider;
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(metrica, "metrica");
        CommonUtilsKt.checkParameterNotNull(platformViewProvider, "platformViewProvider");
        ((NavigationProviders) providerSource).getClass();
        this.navigationProvider = NavigationProviders.INSTANCE;
        // None of these three lazies runs its LazyComponentFactory until first read: 1 builds the
        // feature host, 2 the navigation view, 0 the feature list.
        this.featuresLazy = com.bumptech.glide.e_2.s0(new LazyComponentFactory(this, 1));
        this.badgesLazy = com.bumptech.glide.e_2.s0(new LazyComponentFactory(this, 2));
        this.stateLazy = com.bumptech.glide.e_2.s0(new LazyComponentFactory(this, 0));
    }

    /** The feature bar and content the screen shows, built on first read. */
    public final NavigationView getNavigationView() {
        // Reads badgesLazy, the lazy whose factory index is 2.
        return (NavigationView) this.badgesLazy.getValue();
    }
}
