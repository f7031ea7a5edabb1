package app.network;

import java.util.concurrent.ExecutorService;

/**
 * A SerialExecutor over a given executor service.
 */
public final class ServiceExecutor extends SerialExecutor {
    public ServiceExecutor(ExecutorService delegate) {
        super(delegate);
    }
}
