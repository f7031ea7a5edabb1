package payment.retry;

/**
 * How the card screen ends once a card is bound or binding failed: when retryable, the screen
 * hands control back at once (BindCardActivity.i()) and shows no result screen; otherwise the
 * result screen is built with this state.
 */
public final class RetryState {
    public final boolean retryable;

    public RetryState(boolean retryable) {
        this.retryable = retryable;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }
}
