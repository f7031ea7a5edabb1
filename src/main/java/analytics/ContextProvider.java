package analytics;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Values built lazily from a context; [kind] selects which: 1 the proxy data store's private
 * preferences, 2 the app's resources, 5 the external web view's SSL prompt.
 */
public final class ContextProvider implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return context.getSharedPreferences("com.yandex.go.features.bradenix.ProxyDataStore", 0);
            case 2:
                return context.getResources();
            case 5:
                return new ssl.ExternalSslErrorHandlerImpl(context);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
