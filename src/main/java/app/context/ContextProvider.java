package app.context;

import android.content.Context;

/**
 * The application context behind a context.
 */
public final class ContextProvider {
    public final Context appContext;

    private ContextProvider(Context appContext) {
        this.appContext = appContext;
    }

    public static ContextProvider of(Context context) {
        Context appContext = context.getApplicationContext();
        return new ContextProvider(appContext != null ? appContext : context);
    }
}
