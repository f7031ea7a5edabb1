/*
 * Tallies integer samples under a name: add and addCount merge into a per-value total, and count
 * reads it back, zero for an unseen value.
 */
package histogram;

import java.util.TreeMap;

/**
 * Counts samples by value under a name.
 */
public class Histogram {
    public final String name;
    public final TreeMap<Integer, Integer> counts = new TreeMap<>();

    public Histogram(String name) {
        this.name = name;
    }

    public final void add(int sample) {
        addCount(sample, 1);
    }

    public final synchronized void addCount(int sample, int count) {
        // merge sums onto any earlier count, so addCount(5, 2) then add(5) leaves 3 under 5.
        counts.merge(sample, count, Integer::sum);
    }

    public final synchronized int count(int sample) {
        Integer count = counts.get(sample);
        return count == null ? 0 : count;
    }
}
