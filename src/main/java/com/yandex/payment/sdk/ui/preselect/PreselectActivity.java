package com.yandex.payment.sdk.ui.preselect;

import androidx.lifecycle.ViewModelProvider;

import app.observer.PaymentActivity2;

import sdk.settings.ActivityViewModel;

/**
 * The payment method sheet's activity: the user picks how to pay before paying. Its screens share
 * the activity's model (the pay button's clicks).
 */
public class PreselectActivity extends PaymentActivity2 {

    /** The model this activity shares with its screens. */
    public final ActivityViewModel F() {
        return new ViewModelProvider(this).get(ActivityViewModel.class);
    }
}
