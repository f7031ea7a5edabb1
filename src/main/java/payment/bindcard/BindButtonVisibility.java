/*
 * A VisibilityListener that can only hide: hideButton uses index to pick either the bind card
 * button or the preselect button from the target activity's view binding and sets it to GONE (8),
 * while onStateChanged does nothing.
 */
package payment.bindcard;

import app.observer.PaymentActivity2;
import app.util.CommonUtilsKt;

import android.view.View;

import com.yandex.payment.sdk.ui.bind.BindCardActivity;
import com.yandex.payment.sdk.ui.preselect.PreselectActivity;

import payment.databinding.BindCardContentBinding;
import payment.databinding.PreselectBinding;
import payment.listeners.VisibilityListener;

public final class BindButtonVisibility implements VisibilityListener {

    // 0 hides the bind card button, any other value the preselect button.
    public final int index;

    /**
     * Must be a BindCardActivity when index is 0 and a PreselectActivity otherwise, or the casts
     * in hideButton throw ClassCastException.
     */
    public final PaymentActivity2 target;

    public BindButtonVisibility(PaymentActivity2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onStateChanged(boolean state) {
    }

    @Override
    public void hideButton() {
        View button;
        int index = this.index;
        if (index == 0) {
            button = ((BindCardContentBinding) ((BindCardActivity) this.target).y()).bindButton;
            CommonUtilsKt.checkNotNullExpressionValue(button, "binding.bindButton");
        } else {
            button = ((PreselectBinding) ((PreselectActivity) this.target).y()).preselectButton;
            CommonUtilsKt.checkNotNullExpressionValue(button, "binding.preselectButton");
        }
        button.setVisibility(8);
    }
}
