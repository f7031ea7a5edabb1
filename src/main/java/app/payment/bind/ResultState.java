package app.payment.bind;

import app.payment.PaymentErrorDetails;

/**
 * payload carries the PaymentErrorDetails from a BindCardListener failure.
 */
public final class ResultState extends PaymentState {

    public final boolean success;

    public final PaymentErrorDetails payload;

    public ResultState(boolean success, PaymentErrorDetails payload) {
        this.success = success;
        this.payload = payload;
    }
}
