package payment.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView;

/**
 * The views of the card screen's activity: the card form's container (pay_activity_view), the
 * container over it that the 3-DS page and the result screen take turns in
 * (payment_bind_card_fragment), the progress shown while a card is bound, and the bind button
 * under them.
 */
public final class BindCardContentBinding implements BindableScreen {
    public final LinearLayout root;
    public final FrameLayout content;
    public final FrameLayout container;
    public final ProgressBar progress;
    public final PaymentButtonView bindButton;

    private BindCardContentBinding(Context context) {
        this.root = new LinearLayout(context);
        this.root.setOrientation(LinearLayout.VERTICAL);
        this.root.setId(R.id.container_layout);
        this.content = new FrameLayout(context);
        this.content.setId(R.id.pay_activity_view);
        this.container = new FrameLayout(context);
        this.container.setId(R.id.payment_bind_card_fragment);
        FrameLayout screens = new FrameLayout(context);
        screens.addView(this.content);
        screens.addView(this.container);
        this.progress = new ProgressBar(context);
        this.progress.setVisibility(View.GONE);
        this.bindButton = new PaymentButtonView(context);
        this.root.addView(screens, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        this.root.addView(this.progress);
        this.root.addView(this.bindButton);
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static BindCardContentBinding inflate(LayoutInflater inflater) {
        return new BindCardContentBinding(inflater.getContext());
    }
}
