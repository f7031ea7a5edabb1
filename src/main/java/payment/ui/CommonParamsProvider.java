package payment.ui;

import app.payment.SpacerLayout;

import input.TextChangeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The payment form's field listeners, by kind: 0 a change of the personal info and 1 a checked
 * card number (both report the form's validity again), 2 a new card type (the CVC field follows
 * it), 3 and 4 the typed card number and expiry text (the validity is reported again).
 */
public final class CommonParamsProvider implements Function0, TextChangeCallback {
    public final PaymentForm form;
    public final int kind;

    public CommonParamsProvider(PaymentForm form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PaymentForm.reportState(this.form);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 2) {
            this.form.cvnView.cardLayout = (SpacerLayout) value;
        } else {
            PaymentForm.reportState(this.form);
        }
        return Unit.INSTANCE;
    }
}
