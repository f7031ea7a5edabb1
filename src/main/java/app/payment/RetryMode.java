package app.payment;

/** Whether a failed payment request is sent once more. */
public enum RetryMode {
    noRetry,
    retryOnce
}
