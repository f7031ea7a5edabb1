package app.futures;

import java.util.concurrent.Executor;

/** A result that comes later; each listener is run on its executor once the result is set. */
public interface ResultFuture {
    void addListener(Executor executor, Runnable listener);
}
