package ssl;

/**
 * The answer to an SSL error prompt of the external web view, given on the error's handler:
 * onProceed when the user lets the page load, onDecide when the view's own rule decides.
 */
public interface SslDecisionCallback {
    void onDecide();

    void onProceed();
}
