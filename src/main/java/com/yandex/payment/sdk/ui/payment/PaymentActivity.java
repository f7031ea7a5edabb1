package com.yandex.payment.sdk.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import app.observer.PaymentActivity2;

import sdk.settings.ActivityViewModel;

/**
 * The payment screen's activity: pays with a chosen or new card. Its screens share the activity's
 * model (the pay button's clicks).
 */
public class PaymentActivity extends PaymentActivity2 {

    /** The model this activity shares with its screens. */
    public final ActivityViewModel F() {
        return new ViewModelProvider(this).get(ActivityViewModel.class);
    }
}
