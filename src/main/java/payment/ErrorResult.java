/*
 * Result variant carrying payment error details. The details pass through checkParameterNotNull
 * before they are stored.
 */
package payment;

import app.payment.PaymentErrorDetails;
import app.util.CommonUtilsKt;

public final class ErrorResult extends Result {
    public final PaymentErrorDetails error;

    public ErrorResult(PaymentErrorDetails paymentError) {
        super();
        CommonUtilsKt.checkParameterNotNull(paymentError, "error");
        this.error = paymentError;
    }
}
