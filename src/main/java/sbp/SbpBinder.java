package sbp;

import app.payment.PaymentContext;
import payment.PaymentCallbacks;

/**
 * Binds an SBP token: the binding's model, the payment context the binding requests run in, and
 * the callbacks that hear its web step.
 */
public final class SbpBinder {
    public final BindingModel bindingModel;
    public final PaymentContext sbpBindingService;
    public final PaymentCallbacks paymentCallbacks;

    public SbpBinder(BindingModel bindingModel, PaymentContext sbpBindingService, PaymentCallbacks paymentCallbacks) {
        this.bindingModel = bindingModel;
        this.sbpBindingService = sbpBindingService;
        this.paymentCallbacks = paymentCallbacks;
    }
}
