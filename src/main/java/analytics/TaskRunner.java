package analytics;

import java.util.List;

import app.challenge.NavigationModule;
import app.jsbridge.PlatformActivityComponent;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import params.AppParams;

/**
 * Kind 1 builds the platform screen's navigation from its component (first), feature provider
 * factories (second) and provider source (third). Kind 4 runs a confirmation action (first) on the
 * confirmation URL (second) and its data (third).
 */
public final class TaskRunner implements Function0<Object>, Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            PlatformActivityComponent component = (PlatformActivityComponent) first;
            AppParams params = new AppParams();
            params.providerSource = third;
            params.context = component.contextWrapper.getContext();
            params.metrica = component.metricaDelegate;
            params.platformViewProvider = component.contextWrapper::getPlatformView;
            params.featureProviderFactories = (List<Object>) second;
            return new NavigationModule(params);
        }
        return ((Function1) first).invoke(new Pair<>(second, third));
    }

    @Override
    public void run() {
        invoke();
    }
}
