package app.route;

import payment.PaymentError;

public final class CardSelectAction extends ViewState {
    public final PaymentError card;

    public CardSelectAction(PaymentError paymentError) {
        // The card is stored without any null check, unlike in CardAction.
        this.card = paymentError;
    }
}
