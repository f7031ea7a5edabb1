package app.network;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs tasks on its delegate service; a single-thread delegate runs them one at a time, in order.
 */
public class SerialExecutor implements Executor {
    public final ExecutorService delegate;

    public SerialExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    public void shutdown() {
        this.delegate.shutdown();
    }
}
