package app.network;

import java.util.concurrent.ExecutorService;

/**
 * A SerialExecutor on a thread of its own.
 */
public final class ThreadExecutor extends SerialExecutor {
    public ThreadExecutor(ExecutorService delegate) {
        super(delegate);
    }
}
