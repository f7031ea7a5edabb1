package payment;

import app.util.CommonUtilsKt;

/**
 * Failed Result; the constructor requires the error to be non-null.
 */
public final class ErrorResult extends Result {
    public final PaymentError error;

    public ErrorResult(PaymentError paymentError) {
        super();
        CommonUtilsKt.checkParameterNotNull(paymentError, "error");
        this.error = paymentError;
    }
}
