/*
 * Collects the error view's retry and choose-bank buttons, image, title and description from a
 * generated binding, so callers reach them through typed fields. Two constructors read either a
 * StatusBinding (kind 0) or a ChooseBankBinding (kind 1), and each checks every child with
 * checkNotNullConcat before storing it. getRoot returns the root of the binding that was given.
 */
package app.bankselection;

import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ChooseBankBinding;
import app.databinding.StatusBinding;
import app.payment.BindableScreen;
import app.util.CommonUtilsKt;

public final class ErrorScreen implements BindableScreen {
    public final BindableScreen binding;
    public final TextView retryButton;
    public final TextView chooseBankButton;
    public final ImageView errorImage;
    public final TextView errorTitle;
    public final TextView errorDescription;

    // Which constructor built this screen.
    public final int kind;

    /**
     * From a StatusBinding the fields come from properties with other names: retryButton from
     * openPaymentButton, errorImage from loadingTitle, errorTitle from progressBar and
     * errorDescription from infoCard; only chooseBankButton matches.
     */
    public ErrorScreen(StatusBinding binding) {
        this.kind = 0;

        this.binding = binding;
        TextView retryButton = (TextView) binding.openPaymentButton;
        CommonUtilsKt.checkNotNullConcat(retryButton, "binding.errorRetryOpenBankButton");
        this.retryButton = retryButton;
        TextView chooseBankButton = binding.chooseBankButton;
        CommonUtilsKt.checkNotNullConcat(chooseBankButton, "binding.errorChooseBankButton");
        this.chooseBankButton = chooseBankButton;
        ImageView errorImage = (ImageView) binding.loadingTitle;
        CommonUtilsKt.checkNotNullConcat(errorImage, "binding.errorImageView");
        this.errorImage = errorImage;
        TextView errorTitle = (TextView) binding.progressBar;
        CommonUtilsKt.checkNotNullConcat(errorTitle, "binding.errorTitle");
        this.errorTitle = errorTitle;
        TextView errorDescription = binding.infoCard;
        CommonUtilsKt.checkNotNullConcat(errorDescription, "binding.errorDescription");
        this.errorDescription = errorDescription;
    }

    /**
     * From a ChooseBankBinding, retryButton comes from searchInputLayout, chooseBankButton from
     * infoCard and errorImage from bankChooseBackButton; errorTitle and errorDescription use their
     * like-named properties.
     */
    public ErrorScreen(ChooseBankBinding binding) {
        this.kind = 1;

        this.binding = binding;
        TextView retryButton = (TextView) binding.searchInputLayout;
        CommonUtilsKt.checkNotNullConcat(retryButton, "binding.errorRetryOpenBankButton");
        this.retryButton = retryButton;
        TextView chooseBankButton = (TextView) binding.infoCard;
        CommonUtilsKt.checkNotNullConcat(chooseBankButton, "binding.errorChooseBankButton");
        this.chooseBankButton = chooseBankButton;
        ImageView errorImage = binding.bankChooseBackButton;
        CommonUtilsKt.checkNotNullConcat(errorImage, "binding.errorImageView");
        this.errorImage = errorImage;
        TextView errorTitle = (TextView) binding.errorTitle;
        CommonUtilsKt.checkNotNullConcat(errorTitle, "binding.errorTitle");
        this.errorTitle = errorTitle;
        TextView errorDescription = (TextView) binding.errorDescription;
        CommonUtilsKt.checkNotNullConcat(errorDescription, "binding.errorDescription");
        this.errorDescription = errorDescription;
    }

    @Override
    public android.view.View getRoot() {
        return this.binding.getRoot();
    }
}
