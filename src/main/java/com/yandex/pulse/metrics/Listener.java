package com.yandex.pulse.metrics;

/**
 * Stores the entries of one log queue.
 */
public interface Listener {
    void setStats(LogEntry[] entries);

    LogEntry[] getStats();
}
