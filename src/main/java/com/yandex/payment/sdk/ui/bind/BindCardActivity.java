package com.yandex.payment.sdk.ui.bind;

import app.observer.PaymentActivity2;

import payment.dagger.BaseComponent;
import payment.dagger.ComponentProvider;

/**
 * The card screen's activity: binds a new card, or verifies a bound one (the VERIFY_CARD_ID
 * extra); it finishes with the bound card under "DATA" or the error under "ERROR". Its fragments
 * find the payment component it is started with through ComponentLookup.
 */
public class BindCardActivity extends PaymentActivity2 implements ComponentProvider {
    /** The payment component, set by what starts the screen before its fragments are created. */
    public BaseComponent component;

    public final BaseComponent paymentComponent() {
        return this.component;
    }

    @Override
    public BaseComponent component() {
        return this.component;
    }
}
