package payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after a field of the payment form has been checked (kind 0 personal info, 1 expiry, 2 CVC):
 * the form's validity is reported again.
 */
public final class FormStateCallback implements Function0 {
    public final PaymentForm form;
    public final int kind;

    public FormStateCallback(PaymentForm form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PaymentForm.reportState(this.form);
        return Unit.INSTANCE;
    }
}
