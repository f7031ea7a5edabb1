package app.futures;

/** The value a cancelled completer holds. */
public final class Cancelled {
    public final boolean interrupt;

    public Cancelled(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
