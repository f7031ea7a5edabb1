/*
 * View-state event carrying a bind failure; the error is stored without a check, so it may be
 * null.
 */
package payment.bindcard;

import app.payment.PaymentErrorDetails;

public final class ErrorEvent extends BindCardEvent {

    public final PaymentErrorDetails error;

    public ErrorEvent(PaymentErrorDetails paymentError) {
        this.error = paymentError;
    }
}
