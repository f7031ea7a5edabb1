/*
 * Holds the input view that CardPaymentListener reads for back presses. The view may be null.
 */
package app.payment.bind;

import app.observer.CardInputView;

public final class BindCardInputController {

    public CardInputView view;
}
