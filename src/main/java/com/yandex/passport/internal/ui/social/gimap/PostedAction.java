package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.payment.sdk.ui.view.card.CardNumberInput;

import payment.card.CardValidationListener;

/**
 * Work posted to the main thread, chosen by kind. Kind 2 tells the listener whether the card
 * number field holds a valid number.
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public PostedAction(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((CardValidationListener) argument).onValidated(((CardNumberInput) target).isValid);
                return;
            default:
                throw new IllegalStateException("Unknown posted action " + kind);
        }
    }
}
