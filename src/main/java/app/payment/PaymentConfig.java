package app.payment;

import app.network.PromiseScope;

/**
 * A step that decorates the user's payment methods (adds Google Pay, cards from the browser,
 * filters by the allowed kinds); apply gives a task of the decorated state.
 */
public interface PaymentConfig {
    PromiseScope apply(PaymentMethodsState2 paymentMethodsState);
}
