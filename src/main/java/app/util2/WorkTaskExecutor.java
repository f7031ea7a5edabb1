package app.util2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background work's serial executor and the coroutine dispatcher over it. */
public final class WorkTaskExecutor {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
}
