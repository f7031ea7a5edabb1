package app.futures;

/** The value a cancelled result future holds. */
public final class FutureCancellation {
    public final boolean interrupted;
    public final Throwable cause;

    public FutureCancellation(boolean interrupted, Throwable cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
