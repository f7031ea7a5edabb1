package app.futures;

/**
 * A result set once: value is null until complete/setResult stores a result or cancel stores a
 * Cancelled; later calls change nothing and return false.
 */
public class Completer {
    public volatile Object value;

    public synchronized boolean complete(Object result) {
        if (this.value != null) {
            return false;
        }
        this.value = result;
        notifyAll();
        return true;
    }

    public boolean setResult(Object result) {
        return complete(result);
    }

    public boolean cancel(boolean interrupt) {
        return complete(new Cancelled(interrupt));
    }
}
