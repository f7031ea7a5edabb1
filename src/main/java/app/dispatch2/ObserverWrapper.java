package app.dispatch2;

/** An observer as registered: the observer and the table ids it maps to. */
public final class ObserverWrapper {
    public final ObserverKey observer;
    public final int[] tableIds;

    public ObserverWrapper(ObserverKey observer, int[] tableIds) {
        this.observer = observer;
        this.tableIds = tableIds;
    }
}
