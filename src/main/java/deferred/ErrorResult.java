/*
 * A one-shot completion cell. finish stores a value or an error under the lock, and each handler
 * queued by register runs once, outside the lock, on the completing thread.
 */
package deferred;

import java.util.ArrayList;

/**
 * A result that completes once, with a value or an error; handlers registered before it completes
 * run when it does, later ones at once.
 */
public final class ErrorResult {
    private final ArrayList<Runnable> handlers = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    public void register(Runnable handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        // Registering after completion runs the handler here, on the caller's thread, once the
        // lock is released.
        handler.run();
    }

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Throwable error) {
        finish(null, error);
    }

    private void finish(Object value, Throwable error) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            // A second complete or fail is ignored, so the first outcome wins and no handler runs
            // twice.
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.error = error;
            // Handlers are copied and cleared under the lock, then run outside it. A handler that
            // registers another sees done and runs it at once.
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Runnable handler : toRun) {
            handler.run();
        }
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized Throwable getError() {
        return error;
    }
}
