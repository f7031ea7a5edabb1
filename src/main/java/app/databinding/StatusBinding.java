package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.payment.BindableScreen;

/**
 * The views of a bank screen's status section (loading, error or the compact bank choice; the
 * screens read each field as the view their layout holds there): two buttons, the info card and
 * three views whose kind depends on the layout.
 */
public final class StatusBinding implements BindableScreen {
    public final View root;
    public final View progressBar;
    public final TextView chooseBankButton;
    public final View openPaymentButton;
    public final TextView infoCard;
    public final View loadingTitle;
    public final View searchInputLayout;

    public StatusBinding(View root, View progressBar, TextView chooseBankButton, View openPaymentButton,
                         TextView infoCard, View loadingTitle, View searchInputLayout) {
        this.root = root;
        this.progressBar = progressBar;
        this.chooseBankButton = chooseBankButton;
        this.openPaymentButton = openPaymentButton;
        this.infoCard = infoCard;
        this.loadingTitle = loadingTitle;
        this.searchInputLayout = searchInputLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
