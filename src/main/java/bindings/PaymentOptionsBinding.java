/*
 * Gives the payment options screen's title and its two action views to code that holds them as a
 * BindableScreen. bind looks each view up once, under its resource id, and the binding keeps those
 * references for as long as it is used.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.R;

/**
 * The views of the payment options screen (paymentsdk_fragment_payment_options): its title and
 * the two actions.
 */
public final class PaymentOptionsBinding implements BindableScreen {
    public final View root;
    public final TextView title;
    public final View firstAction;
    public final View secondAction;

    private PaymentOptionsBinding(View root, TextView title, View firstAction, View secondAction) {
        this.root = root;
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /**
     * Each view comes from root.findViewById, which gives null when root holds no view with that
     * id; bind does not check for null.
     */
    public static PaymentOptionsBinding bind(View root) {
        return new PaymentOptionsBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.first_action),
                root.findViewById(R.id.second_action));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
