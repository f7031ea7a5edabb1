package databinding;

import android.view.View;
import android.widget.TextView;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView;

/**
 * The views of the SBP token binding screen (BindSbpActivity): the footer text under the screen
 * and the pay button, which the screen's presenter (payment.ui.PaymentButtonPresenter) fills.
 */
public final class BindSbpBinding implements BindableScreen {
    public final View root;
    public final TextView footerText;
    public final PaymentButtonView payButton;

    public BindSbpBinding(View root, TextView footerText, PaymentButtonView payButton) {
        this.root = root;
        this.footerText = footerText;
        this.payButton = payButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
