package app.network;

import app.util.CommonUtilsKt;

/**
 * The no-arg form wraps the shared default executor.
 */
public final class DefaultExecutorService extends DelegatingExecutorService {
    public DefaultExecutorService() {
        this(ExecutorProvider.defaultExecutor, 1);
    }

    // Both values of the flag lead to the same construction.
    public DefaultExecutorService(SerialExecutor serialExecutor, int i) {
        super(serialExecutor);
        // This check runs only after super has already stored the executor.
        CommonUtilsKt.checkParameterNotNull(serialExecutor, "executor");
    }
}
