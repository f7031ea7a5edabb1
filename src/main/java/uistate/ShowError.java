package uistate;

import app.payment.PaymentErrorDetails;

/** Error of the SBP payment screen: the payment failed with this error. */
public final class ShowError {
    public final PaymentErrorDetails error;

    public ShowError(PaymentErrorDetails error) {
        this.error = error;
    }
}
