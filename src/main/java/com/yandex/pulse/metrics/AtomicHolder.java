package com.yandex.pulse.metrics;

import histogram.ReportCategory;

import java.util.Map;
import java.util.TreeMap;

import support.SpinnerFactory;

/**
 * The samples of one histogram: a count for each sample value, with their sum and total count
 * (counters). iterator() walks the values in order, each as the bucket [value, value + 1).
 */
public final class AtomicHolder {
    public final SpinnerFactory counters = new SpinnerFactory();
    private final TreeMap<Integer, Integer> counts = new TreeMap<>();

    /** Adds count samples of value. */
    public final synchronized void accumulate(int value, int count) {
        counts.merge(value, count, Integer::sum);
        counters.sum.addAndGet((long) value * count);
        counters.total.addAndGet(count);
    }

    public final synchronized ReportCategory iterator() {
        return new ReportCategory(new TreeMap<>(counts));
    }

    public final synchronized int count(int value) {
        Integer count = counts.get(value);
        return count == null ? 0 : count;
    }

    public final synchronized Map<Integer, Integer> snapshot() {
        return new TreeMap<>(counts);
    }
}
