/*
 * Holds the payment error details as a view state; the constructor rejects a null error with its
 * parameter check.
 */
package app.payment.state;

import app.route.ViewState;

import app.util.CommonUtilsKt;
import app.payment.PaymentErrorDetails;

/**
 * Error state with PaymentErrorDetails.
 */
public final class ErrorState extends ViewState {
    public final PaymentErrorDetails error;

    public ErrorState(PaymentErrorDetails error) {
        CommonUtilsKt.checkParameterNotNull(error, "error");
        this.error = error;
    }
}
