/*
 * Immutable router state that carries payment error details, which must be non-null, together with
 * an integer code the caller supplies.
 */
package app.paymentsheet.ui;

import app.util.CommonUtilsKt;

import app.payment.PaymentErrorDetails;

public final class ErrorState extends GlobalRouterViewModel {
    public final PaymentErrorDetails error;
    public final int code;

    public ErrorState(PaymentErrorDetails error, int code) {
        super();
        CommonUtilsKt.checkParameterNotNull(error, "error");

        this.error = error;
        this.code = code;
    }
}
