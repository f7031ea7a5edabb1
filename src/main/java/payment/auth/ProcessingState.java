/*
 * A state carrying the payment error details given at construction.
 */
package payment.auth;

import app.payment.PaymentErrorDetails;

public final class ProcessingState extends AuthState {
    public final PaymentErrorDetails payload;

    public ProcessingState(PaymentErrorDetails paymentError) {
        this.payload = paymentError;
    }
}
