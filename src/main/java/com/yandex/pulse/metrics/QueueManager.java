/*
 * Owns two BoundedQueue instances, created with different limits, whose StateListeners persist
 * their contents into one MetricsState: the first into logs.events, the second into
 * logs.bulkEvents.
 */
package com.yandex.pulse.metrics;

public final class QueueManager extends com.bumptech.glide.e_2 {
    public final BoundedQueue eventQueue;
    public final BoundedQueue bulkQueue;
    public boolean loaded;

    public QueueManager(MetricsState state) {
        eventQueue = new BoundedQueue(new StateListener(this, state, 0), 20, 0);
        bulkQueue = new BoundedQueue(new StateListener(this, state, 1), 8, 102400);
    }

    public final boolean hasQueued() {
        return eventQueue.entries.size() > 0 || bulkQueue.entries.size() > 0;
    }
}
