package app.payment.state;

import app.util.CommonUtilsKt;
import payment.PaymentError;

/**
 * Error state with PaymentError.
 */
public final class ErrorState extends ViewState {
    public final PaymentError error;

    public ErrorState(PaymentError error) {
        // Rejects null, so a built ErrorState always carries an error.
        CommonUtilsKt.checkParameterNotNull(error, "error");
        this.error = error;
    }
}
