package com.yandex.payment.sdk.ui.preselect;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.observer.PaymentActivity2;

import com.yandex.payment.sdk.R;

import payment.AbstractParcelable;
import payment.databinding.PreselectBinding;
import sdk.settings.ActivityViewModel;
import ui.payment.holder.ButtonLabel;
import ui.payment.holder.EnabledButton;
import ui.payment.holder.ResultNone;

/**
 * The payment method sheet's activity: the user picks how to pay before paying. Its screens share
 * the activity's model (the pay button's clicks).
 */
public class PreselectActivity extends PaymentActivity2 {
    /** The screen's views: the screens' container, the pay button, the licence line. */
    public PreselectBinding binding;
    /** The method chosen on the sheet; cleared when the sheet is shown again. */
    public AbstractParcelable selectedOption;
    /** The sheet's list as its state handler (kind 0) leaves it here. */
    public List Z;
    /** The arguments the sheet is opened with (DEFAULT_PAYMENT_METHOD_ID). */
    public Bundle selectArguments = new Bundle();
    /** Whether the sheet shows its back button. */
    public boolean isBackEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PreselectBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
    }

    /** The screen's views. */
    public final PreselectBinding y() {
        return this.binding;
    }

    /** The model this activity shares with its screens. */
    public final ActivityViewModel F() {
        return new ViewModelProvider(this).get(ActivityViewModel.class);
    }

    /** The pay button back to its first state: nothing to pay with yet. */
    public final void resetPayButton() {
        this.binding.preselectButton.setState(ResultNone.INSTANCE);
    }

    /** The pay button takes clicks again. */
    public final void unblockUIState() {
        this.binding.preselectButton.setState(new EnabledButton(ButtonLabel.DEFAULT));
    }

    /** Shows fragment in place of the current screen; addToBackStack lets back return. */
    public final void showFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, addToBackStack, R.id.pay_activity_view);
    }

    /** Closes the 3-DS page: the screens opened with a page "url" argument are removed. */
    public final void closeWebView() {
        FragmentManager manager = getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            Bundle arguments = fragment.getArguments();
            if (arguments != null && arguments.containsKey("url")) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }
}
