package payment;

import android.net.Uri;

/**
 * Hears the 3-DS (web) step of a payment or binding: the page to open, and how the step ends.
 */
public interface PaymentCallbacks {
    void onRedirect(Uri uri);

    default void onStart() {
    }

    default void onSuccess() {
    }

    default void onCancel() {
    }

    default void onBackClicked() {
    }

    default void onDismissed() {
    }

    default void onReset() {
    }

    /** A 3-DS challenge: its page is opened. */
    default void openUrl(Uri uri) {
        onRedirect(uri);
    }

    /** No challenge was needed: the step ends at once. */
    default void onNoChallenge() {
        onSuccess();
    }
}
