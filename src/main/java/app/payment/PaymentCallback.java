package app.payment;

import app.network.UriWrapper;

/**
 * Hears a running payment: the 3-DS page the user must open, and the payment's end.
 */
public interface PaymentCallback {
    void setRedirectUri(UriWrapper uri);

    void onPaymentFinished();
}
