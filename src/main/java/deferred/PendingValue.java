package deferred;

/** The value a result will give, taken over from it when it completes (see CompletionHandler). */
public final class PendingValue {
    public final ErrorResult source;
    private boolean done;
    private Object value;
    private Throwable error;

    public PendingValue(ErrorResult source) {
        this.source = source;
    }

    synchronized void resume(Object value, Throwable error) {
        if (!done) {
            done = true;
            this.value = value;
            this.error = error;
            notifyAll();
        }
    }

    public synchronized boolean isDone() {
        return done;
    }

    /** Waits for the result; its error is thrown wrapped in a RuntimeException. */
    public synchronized Object get() throws InterruptedException {
        while (!done) {
            wait();
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return value;
    }
}
