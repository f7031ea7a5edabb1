package storage;

/** Values the page stores, kept in the given source. */
public final class Repository {
    public final Object source;

    public Repository(Object source) {
        this.source = source;
    }
}
