/*
 * Contract for a runner that takes lists through `submit` and shuts down asynchronously.
 */
package tasks;

import io.opentelemetry.sdk.common.CompletableResultCode;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public interface TaskRunner extends Closeable {
    CompletableResultCode shutdown();

    CompletableResultCode submit(List list);

    @Override // java.io.Closeable, java.lang.AutoCloseable
    default void close() {
        // `close` waits at most ten seconds, then returns even if shutdown has not finished.
        shutdown().join(10L, TimeUnit.SECONDS);
    }
}
