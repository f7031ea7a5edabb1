/*
 * Builds the payment method sheet's views in code rather than from a layout: a vertical root in
 * which the container fills whatever height the pay button and the licence line leave, with the
 * licence line starting hidden.
 */
package payment.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView;

/**
 * The views of the payment method sheet's activity: the screens' container (pay_activity_view),
 * the pay button under it and the licence agreement line.
 */
public final class PreselectBinding implements BindableScreen {
    public final LinearLayout root;
    public final FrameLayout container;
    public final PaymentButtonView preselectButton;
    public final TextView licenseAgreement;

    private PreselectBinding(Context context) {
        this.root = new LinearLayout(context);
        this.root.setOrientation(LinearLayout.VERTICAL);
        this.root.setId(R.id.container_layout);
        this.container = new FrameLayout(context);
        this.container.setId(R.id.pay_activity_view);
        this.preselectButton = new PaymentButtonView(context);
        this.licenseAgreement = new TextView(context);
        this.licenseAgreement.setVisibility(View.GONE);
        // A height of 0 with weight 1 gives the container only the space left over, so the button
        // and licence line below it stay on screen.
        this.root.addView(this.container, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        this.root.addView(this.preselectButton);
        this.root.addView(this.licenseAgreement);
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Only the inflater's context is used, and the root is attached to no parent, so the caller
     * has to add it to the screen itself.
     */
    public static PreselectBinding inflate(LayoutInflater inflater) {
        return new PreselectBinding(inflater.getContext());
    }
}
