package signals;

/** A signal an effect raises until it is done; cancel() marks it cancelled. */
public final class CancelSignal {
    private volatile boolean canceled;

    public void cancel() {
        this.canceled = true;
    }

    public boolean isCanceled() {
        return this.canceled;
    }
}
