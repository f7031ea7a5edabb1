package ui;

import app.observer.CardInputView;

/**
 * The bind-card screen as its input controller holds it (app.payment.bind.BindCardInputController
 * view): the payment flow's back press is handed to it (CardPaymentListener.onBackClicked).
 */
public interface BindCardScreen extends CardInputView {
    void handleBack();
}
