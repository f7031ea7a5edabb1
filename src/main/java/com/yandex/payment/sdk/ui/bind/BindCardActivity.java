package com.yandex.payment.sdk.ui.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.events.PaymentAction;
import app.logging.LogSink;
import app.observer.PaymentActivity2;
import app.payment.PaymentErrorDetails;

import payment.bindcard.BindCardScreenState;
import payment.dagger.BaseComponent;
import payment.dagger.ComponentProvider;
import payment.databinding.BindCardContentBinding;
import payment.databinding.FooterBinding;
import payment.retry.RetryState;

/**
 * The card screen's activity: binds a new card, or verifies a bound one (the VERIFY_CARD_ID
 * extra); it finishes with the bound card under "DATA" or the error under "ERROR". Its fragments
 * find the payment component it is started with through ComponentLookup.
 */
public class BindCardActivity extends PaymentActivity2 implements ComponentProvider {
    /** The payment component, set by what starts the screen before its fragments are created. */
    public BaseComponent component;
    /** The screen's views: the bind-card container, the progress and the bind button. */
    public BindCardContentBinding binding;
    /**
     * Whether the screen closes at once once binding ends, instead of showing the result screen;
     * set by what starts the screen (by default the result screen is shown).
     */
    public RetryState retryState = new RetryState(false);
    /** The log sink of the web (3-DS) pages the screen opens; set by what starts the screen. */
    public LogSink webLogSink;
    /**
     * The build settings (app.common.LibraryBuildConfig) of the environment the screen runs in, whose
     * environment the web pages open with; set by what starts the screen.
     */
    public kotlin.Lazy F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = BindCardContentBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
    }

    public final BaseComponent paymentComponent() {
        return this.component;
    }

    @Override
    public BaseComponent component() {
        return this.component;
    }

    /** The screen's views. */
    public final BindCardContentBinding y() {
        return this.binding;
    }

    /** The footer whose root is the bind button; the card form sets its click. */
    public final FooterBinding footerBinding() {
        return new FooterBinding(this.binding.bindButton);
    }

    /** The screen's result settings and its progress view, as the presenter reads them. */
    public final BindCardScreenState j() {
        return new BindCardScreenState(new BindCardScreenState.ResultSettings(this.retryState), this.binding.progress);
    }

    /** The web pages' log sink (AppUtils.newWebFragment). */
    public final LogSink a() {
        return this.webLogSink;
    }

    /** Reports a screen event through the payment component's reporter. */
    public final void p(PaymentAction event) {
        this.component.eventReporter().report(event);
    }

    /** Binding failed: the screen's result is the error under "ERROR". */
    public final void r(PaymentErrorDetails error) {
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("ERROR", (Parcelable) error));
    }

    /** A card is bound (payment.BoundCard): the screen's result is the card under "DATA". */
    public final void s(Parcelable boundCard) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", boundCard));
    }

    /** Closes the screen with the result set. */
    public final void i() {
        finishPayment();
    }
}
