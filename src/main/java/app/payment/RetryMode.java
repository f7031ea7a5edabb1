/*
 * Three retry policies: retry once, retry, or no retry.
 */
package app.payment;

public enum RetryMode {
    retryOnce,
    retry,
    noRetry;

    RetryMode() {
    }
}
