package handlers;

import app.observer.CardInputStatus;

import cardinput.CardFormController;

import com.yandex.payment.sdk.ui.view.card.CardNumberInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a card form input gains focus. Kind 3, the card number: while the form shows the
 * expiry and CVC, focusing the number takes the form back to the number step.
 */
public final class InputFocusHandler implements Function0 {
    public final CardNumberInput input;
    public final int kind;
    public final CardFormController controller;

    public InputFocusHandler(CardNumberInput input, int kind, CardFormController controller) {
        this.input = input;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        CardInputStatus state = this.controller.state;
        if (state == CardInputStatus.CARD_DETAILS || state == CardInputStatus.CARD_DETAILS_VALID) {
            this.controller.setState(this.input.isValid ? CardInputStatus.CARD_NUMBER_VALID : CardInputStatus.CARD_NUMBER);
        }
        return Unit.INSTANCE;
    }
}
