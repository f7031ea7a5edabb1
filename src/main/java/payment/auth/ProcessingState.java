package payment.auth;

import payment.PaymentError;

/**
 * State carrying the payment error it was created with.
 */
public final class ProcessingState extends AuthState {
    public final PaymentError payload;

    public ProcessingState(PaymentError paymentError) {
        this.payload = paymentError;
    }
}
