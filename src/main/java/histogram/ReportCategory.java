package histogram;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

/**
 * Walks a histogram's non-empty buckets in value order: each value v is the bucket [v, v + 1)
 * with its count.
 */
public final class ReportCategory {
    private final Iterator<Map.Entry<Integer, Integer>> entries;
    private Map.Entry<Integer, Integer> current;

    public ReportCategory(SortedMap<Integer, Integer> counts) {
        this.entries = counts.entrySet().iterator();
        next();
    }

    public boolean isDone() {
        return current == null;
    }

    public int getMin() {
        return current.getKey();
    }

    public long getMax() {
        return current.getKey() + 1L;
    }

    public int getCount() {
        return current.getValue();
    }

    public void next() {
        current = entries.hasNext() ? entries.next() : null;
    }
}
