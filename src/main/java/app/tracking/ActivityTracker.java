package app.tracking;

/**
 * Whether the tracked activity is active; LOCK guards the flag (DispatchRunnable kind 19 marks it
 * inactive).
 */
public class ActivityTracker {
    public static final Object LOCK = new Object();

    private boolean active;

    public void setActive(boolean active) {
        synchronized (LOCK) {
            this.active = active;
        }
    }

}
