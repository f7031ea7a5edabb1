package payment.databinding;

import android.view.View;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView;

/**
 * The footer of a payment screen's activity: its root is the screen's main button (on the card
 * screen, the bind button), whose click the shown fragment sets.
 */
public final class FooterBinding implements BindableScreen {
    public final PaymentButtonView root;

    public FooterBinding(PaymentButtonView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
