package app.database;

/**
 * The database's table invalidation tracker state: syncLock guards the trigger sync, initialized
 * says the triggers are in place, observedTables the tables observed. DispatchRunnable kind 8
 * resets it when the database closes.
 */
public final class TableInvalidationTracker {
    public final Object syncLock = new Object();
    public boolean initialized;
    public final ObservedTableStates observedTables;

    public TableInvalidationTracker(int tableCount) {
        this.observedTables = new ObservedTableStates(tableCount);
    }
}
