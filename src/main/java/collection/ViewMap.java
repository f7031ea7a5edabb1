package collection;

/** The writable ViewMapBase: callers reserve a slot with indexOfKey and fill keys and values. */
public final class ViewMap extends ViewMapBase {
    public ViewMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * The key's slot when it is there; otherwise a free slot is taken for it (the map grows when
     * full) and its complement is returned, for the caller to write the key and value into.
     */
    public int indexOfKey(Object key) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            return index;
        }
        int slot = 0;
        while (slot < keys.length && isTaken(slot)) {
            slot++;
        }
        if (slot == keys.length) {
            ViewMapBase grown = new ViewMapBase(keys.length + 1);
            System.arraycopy(keys, 0, grown.keys, 0, keys.length);
            System.arraycopy(values, 0, grown.values, 0, values.length);
            keys = grown.keys;
            values = grown.values;
            controlBytes = grown.controlBytes;
            for (int i = 0; i < slot; i++) {
                mark(i, true);
            }
        }
        mark(slot, true);
        size++;
        return ~slot;
    }

    /** Frees the key's slot; the value it held, or null when the key was not there. */
    public Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object value = values[index];
        keys[index] = null;
        values[index] = null;
        mark(index, false);
        size--;
        return value;
    }
}
