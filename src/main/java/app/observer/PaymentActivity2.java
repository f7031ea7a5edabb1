package app.observer;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.yandex.payment.sdk.R;

/**
 * Base of the payment SDK's screens' activities: its screens are fragments in one container
 * (pay_activity_view); a result that waits for its observer is kept in pendingTask.
 */
public class PaymentActivity2 extends AppCompatActivity {
    public Object pendingTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.pay_activity_view);
        setContentView(container);
    }

    /** Ends the payment flow: the activity closes with the result it has set. */
    public void finishPayment() {
        finish();
    }

    public final void dismiss() {
        finishPayment();
    }

    /** Shows fragment in place of the container's current screen; addToBackStack lets back return. */
    public final void replaceFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Shows fragment over the container's current screen; addToBackStack lets back remove it. */
    public final void addFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * The call with defaults: a set bit of mask takes the default of that argument (2 adds to the
     * back stack, 4 the screens' container).
     */
    public static void replaceFragment(PaymentActivity2 activity, Fragment fragment, boolean addToBackStack, int containerId, int mask) {
        activity.replaceFragment(fragment, (mask & 2) != 0 || addToBackStack, (mask & 4) != 0 ? R.id.pay_activity_view : containerId);
    }

    /** As replaceFragment(activity, ...), adding over the current screen. */
    public static void addFragment$default(PaymentActivity2 activity, Fragment fragment, boolean addToBackStack, int containerId, int mask) {
        activity.addFragment(fragment, (mask & 2) != 0 || addToBackStack, (mask & 4) != 0 ? R.id.pay_activity_view : containerId);
    }
}
