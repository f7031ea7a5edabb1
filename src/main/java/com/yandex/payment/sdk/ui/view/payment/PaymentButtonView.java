/*
 * Lays out three text views and a progress bar in a row and keeps the current ButtonState.
 * setState decides whether clicks are taken, swaps the texts for the loader while the state is
 * LoadingButton, and writes the amount of an enabled state's AmountLabel. setTexts sets the texts
 * but keeps them hidden while loading.
 */
package com.yandex.payment.sdk.ui.view.payment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ui.payment.holder.AmountLabel;
import ui.payment.holder.ButtonState;
import ui.payment.holder.DisabledButton;
import ui.payment.holder.EnabledButton;
import ui.payment.holder.LoadingButton;
import ui.payment.holder.ResultNone;
import ui.payment.holder.ResultSuccess;

/**
 * The pay (or bind) button: its title, subtitle and amount texts, and its state. It takes clicks
 * only while enabled; busy states show a loader in place of the texts.
 */
public final class PaymentButtonView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final ProgressBar progressBar;
    /**
     * Starting as ResultNone means the first setState is never treated as leaving a loading state.
     */
    private ButtonState currentState = ResultNone.INSTANCE;

    public PaymentButtonView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundResource(com.yandex.payment.sdk.R.drawable.paymentsdk_button);
        this.titleView = new TextView(context);
        this.subtitleView = new TextView(context);
        this.amountView = new TextView(context);
        this.progressBar = new ProgressBar(context);
        this.progressBar.setVisibility(View.GONE);
        addView(this.titleView);
        addView(this.subtitleView);
        addView(this.amountView);
        addView(this.progressBar);
    }

    /** The button's texts; a null text is hidden. */
    public final void setTexts(String title, String subtitle, String amount) {
        showText(this.titleView, title);
        showText(this.subtitleView, subtitle);
        showText(this.amountView, amount);
        // Texts set during loading are hidden again so only the loader shows; they come back when
        // the state leaves loading.
        if (this.currentState instanceof LoadingButton) {
            setTextsShown(false);
        }
    }

    private void setTextsShown(boolean shown) {
        for (TextView view : new TextView[] {this.titleView, this.subtitleView, this.amountView}) {
            // A view is shown only when shown is set and it holds text, so a text hidden by null
            // (which TextView stores as empty) stays hidden after loading ends.
            view.setVisibility(shown && view.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public final ButtonState getCurrentState() {
        return this.currentState;
    }

    public final void setState(ButtonState state) {
        boolean wasBusy = this.currentState instanceof LoadingButton;
        this.currentState = state;
        boolean busy = state instanceof LoadingButton;
        // Clicks are taken only in states other than loading, DisabledButton, ResultNone and
        // ResultSuccess, for example an EnabledButton.
        setEnabled(!busy && state != DisabledButton.INSTANCE && state != ResultNone.INSTANCE && state != ResultSuccess.INSTANCE);
        this.progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        // The texts are touched only on entering or leaving loading, so other state changes keep
        // the visibility that setTexts gave them.
        if (busy || wasBusy) {
            setTextsShown(!busy);
        }
        if (state instanceof EnabledButton && ((EnabledButton) state).label instanceof AmountLabel) {
            Object amount = ((AmountLabel) ((EnabledButton) state).label).amount;
            // A null amount hides the amount view.
            showText(this.amountView, amount != null ? amount.toString() : null);
        }
    }
}
