package app.databinding;

import android.view.View;

import app.payment.BindableScreen;

/** The bank screen's empty loading section: only its root. */
public final class EmptyLoadingBinding implements BindableScreen {
    public final View root;

    public EmptyLoadingBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
