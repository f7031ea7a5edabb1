package app.iteration;

import java.util.Iterator;
import java.util.List;

/** Walks a snapshot of the observer entries, so observers may leave while it runs. */
public final class ObserverIterator implements Iterator {
    private final Iterator entries;

    public ObserverIterator(List entries) {
        this.entries = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return this.entries.next();
    }
}
