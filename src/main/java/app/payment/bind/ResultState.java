package app.payment.bind;

import payment.PaymentError;

/**
 * payload carries the PaymentError from a BindCardListener failure.
 */
public final class ResultState extends PaymentState {

    public final boolean success;

    public final PaymentError payload;

    public ResultState(boolean success, PaymentError payload) {
        this.success = success;
        this.payload = payload;
    }
}
