/*
 * View state that carries payment error details in its card field, with no null check.
 */
package app.route;

import app.payment.PaymentErrorDetails;

public final class CardSelectAction extends ViewState {
    public final PaymentErrorDetails card;

    public CardSelectAction(PaymentErrorDetails paymentError) {
        this.card = paymentError;
    }
}
