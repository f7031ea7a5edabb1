/*
 * Exposes the loading view's progress bar, choose-bank and open-payment buttons, info card and
 * title as typed fields taken from a StatusBinding. Both constructors take a StatusBinding: the
 * one with an extra int, whose value is ignored, sets kind 1 and reads other properties. Each
 * child is checked with checkNotNullConcat before it is stored, and getRoot returns the binding's
 * root.
 */
package app.bankselection;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.databinding.StatusBinding;
import app.payment.BindableScreen;
import app.util.CommonUtilsKt;

public final class LoadingScreen implements BindableScreen {
    public final StatusBinding binding;
    public final ProgressBar progressBar;
    public final TextView chooseBankButton;
    public final TextView openPaymentButton;
    public final TextView infoCard;
    public final TextView loadingTitle;

    // Which constructor built this screen.
    public final int kind;

    /**
     * Each field comes from the binding property of the same name.
     */
    public LoadingScreen(StatusBinding binding) {
        this.kind = 0;

        this.binding = binding;
        ProgressBar progressBar = (ProgressBar) binding.progressBar;
        CommonUtilsKt.checkNotNullConcat(progressBar, "binding.progressBar");
        this.progressBar = progressBar;
        TextView chooseBankButton = binding.chooseBankButton;
        CommonUtilsKt.checkNotNullConcat(chooseBankButton, "binding.chooseBankButton");
        this.chooseBankButton = chooseBankButton;
        TextView openPaymentButton = (TextView) binding.openPaymentButton;
        CommonUtilsKt.checkNotNullConcat(openPaymentButton, "binding.openPaymentButton");
        this.openPaymentButton = openPaymentButton;
        TextView infoCard = binding.infoCard;
        CommonUtilsKt.checkNotNullConcat(infoCard, "binding.infoCard");
        this.infoCard = infoCard;
        TextView loadingTitle = (TextView) binding.loadingTitle;
        CommonUtilsKt.checkNotNullConcat(loadingTitle, "binding.loadingTitle");
        this.loadingTitle = loadingTitle;
    }

    /**
     * progressBar comes from searchInputLayout, openPaymentButton from progressBar and
     * loadingTitle from openPaymentButton, so loadingTitle here is the view that the kind-0
     * constructor stores as openPaymentButton; chooseBankButton and infoCard are read as in kind
     * 0.
     */
    public LoadingScreen(StatusBinding binding, int dummy) {
        this.kind = 1;

        this.binding = binding;
        ProgressBar progressBar = (ProgressBar) binding.searchInputLayout;
        CommonUtilsKt.checkNotNullConcat(progressBar, "binding.progressBar");
        this.progressBar = progressBar;
        TextView chooseBankButton = binding.chooseBankButton;
        CommonUtilsKt.checkNotNullConcat(chooseBankButton, "binding.chooseBankButton");
        this.chooseBankButton = chooseBankButton;
        TextView openPaymentButton = (TextView) binding.progressBar;
        CommonUtilsKt.checkNotNullConcat(openPaymentButton, "binding.openPaymentButton");
        this.openPaymentButton = openPaymentButton;
        TextView infoCard = binding.infoCard;
        CommonUtilsKt.checkNotNullConcat(infoCard, "binding.infoCard");
        this.infoCard = infoCard;
        TextView loadingTitle = (TextView) binding.openPaymentButton;
        CommonUtilsKt.checkNotNullConcat(loadingTitle, "binding.loadingTitle");
        this.loadingTitle = loadingTitle;
    }

    @Override
    public android.view.View getRoot() {
        return this.binding.getRoot();
    }
}
