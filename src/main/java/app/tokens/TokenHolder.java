package app.tokens;

/** Holds the handler (a TokenHandler) that tokens are dispatched to (TaskRunnable kind 10). */
public final class TokenHolder {
    public final Object dispatcher;

    public TokenHolder(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
