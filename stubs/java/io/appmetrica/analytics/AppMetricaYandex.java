// Stand-in for the AppMetrica edition with the extra API that the app calls (reporters of that
// edition, RTM configuration, diagnostic events). No registry serves that edition, and the public
// SDK refuses the placeholder API keys that the app's sources carry, so this is a plain stand-in:
// each reporter call and diagnostic event is written to the log (tag AppMetrica), and nothing is
// sent. The error environment and the device id are the public SDK's.
package io.appmetrica.analytics;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.Arrays;

public final class AppMetricaYandex {
    private AppMetricaYandex() {
    }

    public static IReporterYandex getReporter(Context context, String apiKey) {
        Object identity = new Object();
        return (IReporterYandex) Proxy.newProxyInstance(IReporterYandex.class.getClassLoader(),
                new Class<?>[] {IReporterYandex.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(identity, args);
                    }
                    Log.d("AppMetrica", apiKey + ": " + method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
    }

    public static void putErrorEnvironmentValue(String key, String value) {
        AppMetrica.putErrorEnvironmentValue(key, value);
    }

    public static String getUuid(Context context) {
        return AppMetrica.getUuid(context);
    }

    public static void initialize(Context context, AppMetricaYandexConfig config) {
    }

    public static void reportDiagnosticEvent(String eventName, String attributes) {
        Log.d("AppMetrica", "diagnostic " + eventName + " " + attributes);
    }
}
