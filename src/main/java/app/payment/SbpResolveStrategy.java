/*
 * The two ways SbpResponseHandler can treat a wait_for_notification status: finished once the form
 * URL is handed out, or only on success.
 */
package app.payment;

public enum SbpResolveStrategy {
    resolveOnSbpUrl,
    resolveOnSuccess
}
