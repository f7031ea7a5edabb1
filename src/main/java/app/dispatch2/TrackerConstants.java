package app.dispatch2;

/** Limits of the table invalidation tracker. */
public final class TrackerConstants {
    /** The most table names one notification carries (SQLite's bound-argument limit). */
    public static final int LIMIT = 999;

    private TrackerConstants() {
    }
}
