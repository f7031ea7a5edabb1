package com.yandex.pulse.metrics;

/**
 * Kinds 0 and 1 store entries into a {@link MetricsState}; kind 2 only holds a pair of strings.
 */
public final class StateListener implements Listener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 replaces logs.events and any other kind replaces logs.bulkEvents. A null input is
     * stored as an empty array, and the owner is saved after every call.
     */
    @Override
    public final void setStats(LogEntry[] entries) {
        switch (kind) {
            case 0:
                if (entries == null) {
                    ((MetricsState) first).logs.events = LogEntry.empty();
                } else {
                    ((MetricsState) first).logs.events = entries;
                }
                ((MetricsState) first).scheduleSave();
                return;
            default:
                if (entries == null) {
                    ((MetricsState) first).logs.bulkEvents = LogEntry.empty();
                } else {
                    ((MetricsState) first).logs.bulkEvents = entries;
                }

                ((MetricsState) first).scheduleSave();
                return;
        }
    }

    /**
     * The stored entries of the queue this listener persists: kind 0 logs.events, any other kind
     * logs.bulkEvents.
     */
    @Override
    public final LogEntry[] getStats() {
        return kind == 0 ? ((MetricsState) first).logs.events : ((MetricsState) first).logs.bulkEvents;
    }

    /**
     * first holds the owning MetricsState and second the QueueManager.
     */
    public StateListener(QueueManager state, MetricsState owner, int kind) {
        this.kind = kind;
        first = owner;
        second = state;
    }

    public StateListener(String label, String value) {
        kind = 2;
        first = label;
        second = value;
    }
}
