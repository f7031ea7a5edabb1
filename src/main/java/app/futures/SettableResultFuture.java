/*
 * Runs listeners once the set-once value arrives. addListener queues each executor and listener
 * pair until then, and complete drains the queue under the same lock that sets the value.
 */
package app.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A Completer whose listeners run once its value is set; a listener added after that runs at
 * once. Cancelling stores a FutureCancellation.
 */
public final class SettableResultFuture extends Completer implements ResultFuture {
    private final List<Object[]> listeners = new ArrayList<>();

    @Override
    public boolean complete(Object result) {
        List<Object[]> toRun;
        synchronized (this) {
            if (!super.complete(result)) {
                return false;
            }
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners run outside the lock, so a listener that calls back into this future does not
        // block on it.
        for (Object[] listener : toRun) {
            ((Executor) listener[0]).execute((Runnable) listener[1]);
        }
        return true;
    }

    @Override
    public boolean cancel(boolean interrupt) {
        // Cancelling goes through complete, so queued listeners run then too.
        return complete(new FutureCancellation(interrupt, null));
    }

    @Override
    public void addListener(Executor executor, Runnable listener) {
        synchronized (this) {
            if (this.value == null) {
                listeners.add(new Object[]{executor, listener});
                return;
            }
        }
        executor.execute(listener);
    }
}
