package app.tracking;

/** The event tracker the platform screen's component carries. */
public interface Tracker {
}
