package app.dispatch2;

/** Tells the observers of a database's tables that tables changed (TaskRunnable kind 7). */
public final class TableNotifier {
    public final ObserverRegistry registry;

    public TableNotifier(ObserverRegistry registry) {
        this.registry = registry;
    }
}
