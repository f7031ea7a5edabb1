package paysdk;

import app.payment.PaymentErrorBase;

/**
 * Hears how a Google Pay request ended: null when it gave a token, else the error.
 */
public interface Callback {
    void onResult(PaymentErrorBase error);
}
