package com.yandex.pulse.metrics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the tasks given to it one at a time, in order, on a background thread.
 */
public final class TaskExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    @Override
    public synchronized void execute(Runnable command) {
        queue.add(command);
        if (!running) {
            runNext();
        }
    }

    /** Called by each task when it ends, ending well or not. */
    public synchronized void onTaskFinished() {
        running = false;
        runNext();
    }

    private void runNext() {
        Runnable next = queue.poll();
        if (next != null) {
            running = true;
            thread.execute(new BackgroundTask(this, 1, next));
        }
    }
}
