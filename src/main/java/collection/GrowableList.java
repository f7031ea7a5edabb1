package collection;

import java.util.ArrayList;

/** A list that grows as values are added, starting with the given capacity. */
public final class GrowableList extends ArrayList<Object> {
    public GrowableList(int initialCapacity) {
        super(initialCapacity);
    }
}
