package histogram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The observers of each histogram registry, by registry name. One instance exists per process
 * (instance, set when it is made); LOCK guards making it and looking observers up.
 */
public final class HistogramObservers {
    public static final Object LOCK = new Object();
    public static HistogramObservers instance;

    private final HashMap<String, Observers> byName = new HashMap<>();

    public HistogramObservers() {
        instance = this;
    }

    /** The observers of the registry named name; call with LOCK held, after the instance is made. */
    public static Observers forName(String name) {
        HashMap<String, Observers> byName = instance.byName;
        Observers observers = byName.get(name);
        if (observers == null) {
            observers = new Observers();
            byName.put(name, observers);
        }
        return observers;
    }

    /** The observers of one registry; an observer added twice is kept once. */
    public static final class Observers {
        public final List<Object> observers = new ArrayList<>();

        public void addObserver(Object observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }
}
