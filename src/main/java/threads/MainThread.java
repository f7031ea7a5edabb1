package threads;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, made on first use.
 */
public final class MainThread {

    private static Handler handler;

    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
