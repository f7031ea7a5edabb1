package payment.bindcard;

import payment.PaymentError;

/**
 * View event carrying the error; the constructor does no null check.
 */
public final class ErrorEvent extends BindCardEvent {

    public final PaymentError error;

    public ErrorEvent(PaymentError paymentError) {
        this.error = paymentError;
    }
}
