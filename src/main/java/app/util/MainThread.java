package app.util;

/**
 * Runs work on the main thread.
 */
public final class MainThread {

    public static void post(Runnable runnable) {
        threads.MainThread.handler().post(runnable);
    }
}
