/*
 * Click listener that closes the payment activity hosting the given fragment. Both type branches
 * run the same steps: cast the fragment's activity to PaymentActivity2 and call dismiss.
 */
package payment.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.observer.PaymentActivity2;

public final class IndexClickListener implements View.OnClickListener {
    public final int type;
    public final GlobalRouterViewModel fragment;

    public IndexClickListener(GlobalRouterViewModel fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // The view model is used here as a Fragment. requireActivity throws if the fragment is not
        // attached when the click arrives, and the cast fails if the host is not a
        // PaymentActivity2.
        Fragment fragment = this.fragment;
        // Type 0 and every other type reach identical code, so the stored type changes nothing
        // about the outcome.
        if (i == 0) {
            int i2 = GlobalRouterViewModel.requestCode;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((PaymentActivity2) fragment.requireActivity()).dismiss();
            return;
        }
        int i2 = GlobalRouterViewModel.requestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((PaymentActivity2) fragment.requireActivity()).dismiss();
    }
}
