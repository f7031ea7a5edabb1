/*
 * Keeps a PaymentResultHandler as its Callback continuation, fixed at construction.
 */
package payment.auth;

import payment.callback.Callback;
import app.payment.bank.PaymentResultHandler;

public final class ResultHolder {
    public final Callback continuation;

    public ResultHolder(PaymentResultHandler paymentResultHandler) {
        this.continuation = paymentResultHandler;
    }
}
