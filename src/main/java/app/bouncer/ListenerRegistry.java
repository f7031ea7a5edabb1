package app.bouncer;

import app.trackers.Trackers;
import app.workdb.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide list of account-change listeners: each web view controller adds its own, a
 * destroyed screen clears them, and the account-removed receiver tells each one.
 */
public final class ListenerRegistry {
    public final List listeners = new ArrayList();
    /** The device states a work's constraints are checked against (null for the account list). */
    public final Trackers trackers;

    public ListenerRegistry() {
        this(null);
    }

    public ListenerRegistry(Trackers trackers) {
        this.trackers = trackers;
    }

    /** Whether the work's constraints hold now: a work that needs a network has one. */
    public boolean canRun(WorkSpec workSpec) {
        return !workSpec.requiresNetwork || trackers.isNetworkConnected();
    }
}
