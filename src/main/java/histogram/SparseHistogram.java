package histogram;

/**
 * A histogram that keeps each sample value as its own bucket.
 */
public final class SparseHistogram extends Histogram {
    public SparseHistogram(String name) {
        super(name);
    }
}
