package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.BindableScreen;

/** The views of the SBP status screen (fragment_sbp_status): the retry button and the status text. */
public final class SbpStatusBinding implements BindableScreen {
    public final ConstraintLayout root;
    public final TextView retryButton;
    public final TextView statusText;

    public SbpStatusBinding(ConstraintLayout root, TextView retryButton, TextView statusText) {
        this.root = root;
        this.retryButton = retryButton;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
