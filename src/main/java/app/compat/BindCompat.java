package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

public final class BindCompat {
    private BindCompat() {
    }

    /**
     * Binds with callbacks on the executor (API 29 and up).
     */
    public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
