package app.lambda;

import histogram.Histogram;
import histogram.HistogramRegistry;

/**
 * Histogram factories: each returns the histogram registered under the name in the default
 * registry, registering a new one on first use.
 */
public final class UrlDecoder {
    public static Histogram countHistogram(int min, int max, int bucketCount, String name) {
        return HistogramRegistry.getDefault().register(new Histogram(name));
    }

    public static Histogram enumHistogram(int boundary, String name) {
        return HistogramRegistry.getDefault().register(new Histogram(name));
    }
}
