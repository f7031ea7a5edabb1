package tasks;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Can be used in try-with-resources. Closing always calls shutdown.
 */
public interface TaskRunner extends Closeable {
    h9.c_2 shutdown();

    h9.c_2 submit(List list);

    @Override // java.io.Closeable, java.lang.AutoCloseable
    default void close() {
        shutdown().c(10L, TimeUnit.SECONDS);
    }
}
