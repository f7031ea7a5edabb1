package payment.listeners;

/**
 * Told when a payment screen's button should change: onStateChanged with the new state, hideButton
 * when the button is to go.
 */
public interface VisibilityListener {
    void onStateChanged(boolean state);

    void hideButton();
}
