package app.callbacks;

/**
 * Holds one runnable that waits for the next dispatch: DispatchRunnable kind 1 runs it once and
 * then clears it.
 */
public class BundleEntityReader {
    public Runnable pendingRunnable;
}
