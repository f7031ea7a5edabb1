package app.database;

/**
 * Which tables the invalidation tracker observes, one flag per table id; needsSync says the
 * database triggers must be brought in line with the flags on the next check.
 */
public final class ObservedTableStates {
    public final boolean[] states;
    public boolean needsSync;

    public ObservedTableStates(int tableCount) {
        this.states = new boolean[tableCount];
    }
}
