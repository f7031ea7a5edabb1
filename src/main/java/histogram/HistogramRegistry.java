/*
 * Keeps one shared histogram per name, either in the default registry or in a registry made for
 * each component name; register keeps the first histogram given a name, so callers should use the
 * one it returns.
 */
package histogram;

import java.util.HashMap;

/**
 * Histograms by name: one default registry, and one for each named component.
 */
public final class HistogramRegistry {
    private static final HistogramRegistry DEFAULT = new HistogramRegistry("");
    private static final HashMap<String, HistogramRegistry> COMPONENTS = new HashMap<>();

    public final String name;
    private final HashMap<String, Histogram> histograms = new HashMap<>();

    private HistogramRegistry(String name) {
        this.name = name;
    }

    public static HistogramRegistry getDefault() {
        return DEFAULT;
    }

    /**
     * Made on first request under the class lock, so each component name maps to one registry; the
     * default registry is kept apart from this map, so this never returns it.
     */
    public static synchronized HistogramRegistry forComponent(String component) {
        HistogramRegistry registry = COMPONENTS.get(component);
        if (registry == null) {
            registry = new HistogramRegistry(component);
            COMPONENTS.put(component, registry);
        }
        return registry;
    }

    public synchronized Histogram find(String histogramName) {
        return histograms.get(histogramName);
    }

    /** Returns the histogram already registered under the same name, else registers this one. */
    public synchronized Histogram register(Histogram histogram) {
        // A later histogram with a name already taken is not stored, and samples added to it never
        // reach the registered one.
        Histogram existing = histograms.get(histogram.name);
        if (existing != null) {
            return existing;
        }
        histograms.put(histogram.name, histogram);
        return histogram;
    }
}
