package collection;

/**
 * A small hash map laid out as its inlined callers read it: slot i holds keys[i] and values[i],
 * and byte i of controlBytes (little-endian, 8 a word) is below 128 when the slot is taken and
 * 0x80 when it is free. The capacity is 8 * k - 1 slots; the last word is read for 7 slots only.
 */
public class ViewMapBase {
    public long[] controlBytes;
    public Object[] keys;
    public Object[] values;
    public int size;

    ViewMapBase(int capacity) {
        int slots = 7;
        while (slots < capacity) {
            slots = slots * 2 + 1;
        }
        keys = new Object[slots];
        values = new Object[slots];
        controlBytes = new long[(slots + 15) / 8];
        java.util.Arrays.fill(controlBytes, 0x8080808080808080L);
    }

    final boolean isTaken(int slot) {
        return ((controlBytes[slot >> 3] >>> ((slot & 7) << 3)) & 255L) < 128L;
    }

    final void mark(int slot, boolean taken) {
        int shift = (slot & 7) << 3;
        long word = controlBytes[slot >> 3] & ~(255L << shift);
        controlBytes[slot >> 3] = word | ((taken ? 0L : 0x80L) << shift);
    }

    final int findKeyIndex(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (isTaken(i) && java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object get(Object key) {
        int index = findKeyIndex(key);
        return index < 0 ? null : values[index];
    }
}
