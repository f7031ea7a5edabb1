package app.network;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names its threads "name-N"; daemon threads do not keep the process alive.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;
    public final boolean daemon;
    private final AtomicInteger count = new AtomicInteger();

    /**
     * A priority of 0 keeps the default thread priority.
     */
    public NamedThreadFactory(String name, int priority, boolean daemon) {
        this.name = name;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name + "-" + this.count.incrementAndGet());
        thread.setDaemon(this.daemon);
        if (this.priority != 0) {
            thread.setPriority(this.priority);
        }
        return thread;
    }
}
