package app.bankselection;

import app.payment.PaymentErrorDetails;
import app.util.CommonUtilsKt;

/**
 * The payment or the bank list failed: the error, with the title and message resources the screen
 * shows for it.
 */
public final class PayErrorState implements BankScreenState {
    public final PaymentErrorDetails error;
    public final int title;
    public final int message;

    public PayErrorState(PaymentErrorDetails error, int title, int message) {
        CommonUtilsKt.checkParameterNotNull(error, "error");
        this.error = error;
        this.title = title;
        this.message = message;
    }
}
