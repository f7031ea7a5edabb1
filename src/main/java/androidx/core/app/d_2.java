package androidx.core.app;

/**
 * The activity helper's static state; DispatchRunnable kind 4 reads b (which loads the helper)
 * before it recreates an activity. Nothing in the app sets it, so it reads 0.
 */
public final class d_2 {
    public static int b;

    private d_2() {
    }
}
