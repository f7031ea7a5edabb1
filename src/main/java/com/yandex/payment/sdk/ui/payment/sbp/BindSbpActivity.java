package com.yandex.payment.sdk.ui.payment.sbp;

import androidx.lifecycle.ViewModelProvider;

import app.observer.PaymentActivity2;
import app.payment.BindableScreen;
import payment.dagger.BaseComponent;

import sdk.settings.ActivityViewModel;

/**
 * The activity that binds an SBP token (a bank account for fast payments). Its screens share the
 * activity's model (the pay button's clicks).
 */
public class BindSbpActivity extends PaymentActivity2 {

    /** The model this activity shares with its screens. */
    public final ActivityViewModel E() {
        return new ViewModelProvider(this).get(ActivityViewModel.class);
    }

    /** The payment objects this activity's screens share, handed over when it is started. */
    public BaseComponent baseComponent;

    /** The activity's views (a databinding.BindSbpBinding: footer text and pay button), set when its layout is bound. */
    public BindableScreen binding;

    public final BaseComponent baseComponent() {
        return this.baseComponent;
    }
}
