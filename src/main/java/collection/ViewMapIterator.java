package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the taken slots of a map in slot order: its keys for kind 0, else its values. */
public final class ViewMapIterator implements Iterator<Object> {
    private final ViewMapBase map;
    private final int kind;
    private int slot = -1;

    public ViewMapIterator(ViewMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
        advance();
    }

    private void advance() {
        do {
            slot++;
        } while (slot < map.keys.length && !map.isTaken(slot));
    }

    @Override
    public boolean hasNext() {
        return slot < map.keys.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = kind == 0 ? map.keys[slot] : map.values[slot];
        advance();
        return item;
    }
}
