/*
 * Builds a horizontal row of back button, title, text action and close button, in that order, with
 * every part except the title hidden until a setter shows it. Each setter attaches a click handler
 * and sets visibility in the same call, so showing a button and wiring it happen together;
 * hideBackButton hides the back button but leaves its handler attached.
 */
package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import payment.ui.ActionClickListener;

/**
 * The header of the payment screens: a back button, the title, a text action and a close button.
 */
public final class HeaderView extends LinearLayout {
    public static final int t = 0;
    public final ImageButton backButton;
    public final TextView titleView;
    public final TextView actionButton;
    public final ImageButton closeButton;

    public HeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        this.backButton = new ImageButton(context);
        this.titleView = new TextView(context);
        this.actionButton = new TextView(context);
        this.closeButton = new ImageButton(context);
        this.backButton.setImageResource(com.yandex.payment.sdk.R.drawable.paymentsdk_back);
        this.closeButton.setImageResource(com.yandex.payment.sdk.R.drawable.passport_roundabout_close);
        // The title stays visible from the start with empty text; the other three parts appear
        // only through setBackButton, e or setExitButton.
        this.backButton.setVisibility(View.GONE);
        this.actionButton.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.GONE);
        addView(this.backButton);
        addView(this.titleView);
        addView(this.actionButton);
        addView(this.closeButton);
    }

    public final void hideBackButton() {
        this.backButton.setVisibility(View.GONE);
    }

    /** Null hides the title. */
    public final void setTitleText(String title) {
        this.titleView.setText(title);
        // An empty string keeps the title shown; only null hides it.
        this.titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public final void setBackButton(Function0 onBackButtonClick, boolean visible) {
        // Every call replaces the listener, even with visible false, so a hidden button still
        // keeps the newest handler.
        this.backButton.setOnClickListener(new ActionClickListener(4, onBackButtonClick));
        this.backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setExitButton(Function0 onCloseButtonClick, boolean visible) {
        this.closeButton.setOnClickListener(new ActionClickListener(3, onCloseButtonClick));
        this.closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The text action of the header; a null text removes it. */
    public final void e(Integer textRes, Function0 onActionButtonClick) {
        if (textRes == null) {
            // The listener is cleared as well, so a handler from an earlier call does not remain
            // attached to the hidden text.
            this.actionButton.setOnClickListener(null);
            this.actionButton.setVisibility(View.GONE);
            return;
        }
        this.actionButton.setText(textRes);
        // Without a callback the text is shown but ignores clicks.
        this.actionButton.setOnClickListener(onActionButtonClick != null ? new ActionClickListener(2, onActionButtonClick) : null);
        this.actionButton.setVisibility(View.VISIBLE);
    }

    public final void e(Integer textRes) {
        e(textRes, null);
    }
}
