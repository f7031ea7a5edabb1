/*
 * Checks that ViewMap's raw control words and key array match its entries. The test scans them
 * directly and compares the keys found with those inserted, after growth, a removal and an
 * overwrite of an existing key.
 */
package collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ViewMapTest {
    /** The walk UpdateFeaturesAction does inline over the control words, collecting the keys. */
    private static Set<Object> walk(ViewMapBase map) {
        Set<Object> keys = new HashSet<>();
        long[] ctrl = map.controlBytes;
        int n = ctrl.length - 2;
        // Word i covers slots 8*i to 8*i+7. Words for which the masked test equals the mask hold
        // no key and are skipped whole.
        for (int i = 0; i <= n; i++) {
            long word = ctrl[i];
            long mask = -9187201950435737472L;
            if (((~(word << 7)) & word & mask) != mask) {
                // For i below n the shift yields 0 and all 8 slots are read. At i == n, ~0 is -1,
                // the shift yields 1, and only 7 are read.
                int limit = 8 - ((~(i - n)) >>> 31);
                for (int j = 0; j < limit; j++) {
                    // A control byte below 128 marks a slot holding a key.
                    if ((255 & word) < 128L) {
                        keys.add(map.keys[(i << 3) + j]);
                    }
                    word >>= 8;
                }
            }
        }
        return keys;
    }

    private static void put(ViewMap map, Object key, Object value) {
        int index = map.indexOfKey(key);
        if (index < 0) {
            // A negative result holds the free slot as its complement, so -6 becomes 5. A present
            // key keeps its index and is overwritten in place.
            index = ~index;
        }
        map.keys[index] = key;
        map.values[index] = value;
    }

    @Test
    public void inlineWalkSeesExactlyTheEntriesAcrossGrowthAndRemoval() {
        ViewMap map = new ViewMap(6);
        Set<Object> expected = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            put(map, "f" + i, i);
            expected.add("f" + i);
        }
        assertEquals(20, map.size);
        assertEquals(expected, walk(map));

        assertEquals(3, map.remove("f3"));
        expected.remove("f3");
        assertNull(map.get("f3"));
        assertEquals(expected, walk(map));

        put(map, "f5", 50);
        assertEquals(19, map.size);
        assertEquals(50, map.get("f5"));
        assertTrue(new ViewMapIterator(map, 0).hasNext());
    }
}
