package androidx.lifecycle;

/**
 * The process-wide lifecycle owner (the app's copy of the process lifecycle state): a counts the
 * started activities, b the resumed ones, c and d say ON_PAUSE and ON_STOP were sent, f is its
 * registry. DispatchRunnable kind 7 is its delayed pause/stop check; i is the one instance.
 */
public final class X_2 implements LifecycleOwner {
    public static final X_2 i = new X_2();

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return this.f;
    }
}
