package app.dispatch2;

/** A table observer: the tables it watches. */
public class ObserverKey {
    public final String[] tables;

    public ObserverKey(String[] tables) {
        this.tables = tables;
    }
}
