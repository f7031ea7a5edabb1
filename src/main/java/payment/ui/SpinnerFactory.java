package payment.ui;

import cardinput.CardInputEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hears the input events of one payment form field (kind 0 card number, 1 expiry, 2 CVC) and
 * reports them as analytics events.
 */
public final class SpinnerFactory implements Function1 {
    public final int kind;
    public final PaymentForm form;

    public SpinnerFactory(int kind, PaymentForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public Object invoke(Object event) {
        PaymentForm.reportInputEvent(this.form, (CardInputEvent) event);
        return Unit.INSTANCE;
    }
}
