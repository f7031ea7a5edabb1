package app.dispatch2;

import app.iteration.ObserverIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** The table observers and their wrappers; observerMap is also the lock its walkers hold. */
public final class ObserverRegistry {
    public final Observers observerMap = new Observers();

    /** The registered observers in order; iterator() walks a snapshot. */
    public static final class Observers implements Iterable {
        private final LinkedHashMap<ObserverKey, ObserverWrapper> map = new LinkedHashMap<>();

        @Override
        public Iterator iterator() {
            return new ObserverIterator(new ArrayList<>(this.map.entrySet()));
        }
    }
}
