// Stand-in for the AppMetrica edition with the extra API that the app calls (reporters of that
// edition, RTM configuration, diagnostic events). No registry serves that edition, so each call is
// handed to the public AppMetrica SDK, which is served and does the work.
package io.appmetrica.analytics;

import android.content.Context;

import java.lang.reflect.Proxy;

public final class AppMetricaYandex {
    private AppMetricaYandex() {
    }

    public static IReporterYandex getReporter(Context context, String apiKey) {
        IReporter reporter = AppMetrica.getReporter(context, apiKey);
        return (IReporterYandex) Proxy.newProxyInstance(IReporterYandex.class.getClassLoader(),
                new Class<?>[] {IReporterYandex.class}, (proxy, method, args) -> method.invoke(reporter, args));
    }

    public static void putErrorEnvironmentValue(String key, String value) {
        AppMetrica.putErrorEnvironmentValue(key, value);
    }

    public static String getUuid(Context context) {
        return AppMetrica.getUuid(context);
    }

    public static void initialize(Context context, AppMetricaYandexConfig config) {
        AppMetrica.activate(context, config.config);
    }

    public static void reportDiagnosticEvent(String eventName, String attributes) {
        AppMetrica.reportEvent(eventName, attributes);
    }
}
