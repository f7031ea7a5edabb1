package payment.ui;

import androidx.fragment.app.Fragment;

/**
 * The payment screen that offers sign-in before paying, hosted by PaymentActivity2: its close
 * button (IndexClickListener) dismisses the activity, its sign-in button (MultiClickListener type 0)
 * starts the account login from the activity for requestCode.
 */
public class GlobalRouterViewModel extends Fragment {
    /** The request code the login screen's result comes back to the activity with. */
    public static final int requestCode = 38215;
}
