/*
 * Builds the payment method sheet's views in code: a vertical layout holding the header, a scroll
 * view wrapping the methods list, and a progress/result view that starts hidden. inflate is the
 * only way to create it and attaches the layout to a parent only when asked.
 */
package app.paymentsheet.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.ui.view.HeaderView;

import ui.components.ProgressResultView;

/**
 * The views of the payment method sheet: the header, the list of methods in a scroll view, and the
 * progress/result view that replaces them while a payment runs; contentLayout holds them all.
 */
public final class PaymentSheetBinding implements BindableScreen {
    public final LinearLayout contentLayout;
    public final HeaderView headerView;
    public final ScrollView scrollView;
    public final RecyclerView methodsList;
    public final ProgressResultView progressResultView;

    private PaymentSheetBinding(Context context) {
        this.contentLayout = new LinearLayout(context);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.headerView = new HeaderView(context);
        this.scrollView = new ScrollView(context);
        this.methodsList = new RecyclerView(context);
        // A RecyclerView lays out and shows nothing without a layout manager; this one stacks the
        // methods vertically.
        this.methodsList.setLayoutManager(new LinearLayoutManager(context));
        this.progressResultView = new ProgressResultView(context);
        this.progressResultView.setVisibility(View.GONE);
        // The list is the scroll view's single allowed child.
        this.scrollView.addView(this.methodsList);
        this.contentLayout.addView(this.headerView);
        this.contentLayout.addView(this.scrollView);
        this.contentLayout.addView(this.progressResultView);
    }

    @Override
    public View getRoot() {
        return this.contentLayout;
    }

    public static PaymentSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PaymentSheetBinding binding = new PaymentSheetBinding(inflater.getContext());
        // Without attachToParent or a parent, the caller adds getRoot() itself.
        if (attachToParent && parent != null) {
            parent.addView(binding.contentLayout);
        }
        return binding;
    }
}
