/*
 * Holds the views of the bank-selection screen, taken from a generated binding and split into
 * sub-screen wrappers. Two constructors fill the same six fields, one from a ScreenBinding and one
 * from a ChooseBankBinding, and kind records which one ran (0 or 1). The fields are typed
 * BindableScreen or Object, so what each holds depends on kind, and a reader should check kind
 * before casting. getRoot returns the root of the binding passed in.
 */
package app.bankselection;

import android.widget.ImageView;

import com.yandex.payment.sdk.ui.view.HeaderView;

import app.databinding.ChooseBankBinding;
import app.databinding.EmptyLoadingBinding;
import app.databinding.ScreenBinding;
import app.databinding.StatusBinding;
import app.payment.BindableScreen;
import app.util.CommonUtilsKt;

public final class BankScreenViews implements BankScreenBinding {
    public final BindableScreen binding;
    /**
     * A HeaderView when kind is 0, an ErrorScreen when kind is 1.
     */
    public final Object headerView;
    public final BindableScreen errorScreen;
    public final BindableScreen loadingScreen;
    public final BindableScreen chooseBankScreen;
    /**
     * An EmptyLoadingScreen when kind is 0, an ImageView when kind is 1.
     */
    public final Object emptyLoadingScreen;

    // Which constructor built these views.
    public final int kind;

    /**
     * Each child is checked non-null with checkNotNullConcat, whose message names the binding
     * property, before it is stored or wrapped; each wrapper gets its own part of the binding.
     */
    public BankScreenViews(ScreenBinding binding) {
        this.kind = 0;

        this.binding = binding;
        HeaderView headerView = (HeaderView) binding.headerView;
        CommonUtilsKt.checkNotNullConcat(headerView, "binding.headerView");
        this.headerView = headerView;
        StatusBinding errorContainer = (StatusBinding) binding.errorContainer;
        CommonUtilsKt.checkNotNullConcat(errorContainer, "binding.errorContainer");
        this.errorScreen = new ErrorScreen(errorContainer);
        StatusBinding loadingContainer = (StatusBinding) binding.loadingContainer;
        CommonUtilsKt.checkNotNullConcat(loadingContainer, "binding.loadingContainer");
        this.loadingScreen = new LoadingScreen(loadingContainer);
        ChooseBankBinding chooseBankContainer = (ChooseBankBinding) binding.chooseBankContainer;
        CommonUtilsKt.checkNotNullConcat(chooseBankContainer, "binding.chooseBankContainer");
        this.chooseBankScreen = new ChooseBankScreen(chooseBankContainer);
        EmptyLoadingBinding emptyLoadingContainer = (EmptyLoadingBinding) binding.emptyLoadingContainer;
        CommonUtilsKt.checkNotNullConcat(emptyLoadingContainer, "binding.emptyLoadingContainer");
        this.emptyLoadingScreen = new EmptyLoadingScreen(emptyLoadingContainer);
    }

    /**
     * Here the wrappers are filled in shifted order: headerView gets an ErrorScreen, errorScreen a
     * LoadingScreen, loadingScreen a ChooseBankScreen and chooseBankScreen an EmptyLoadingScreen.
     * The two-argument LoadingScreen and EmptyLoadingScreen constructors, like the StatusBinding
     * ChooseBankScreen and the ChooseBankBinding ErrorScreen, give those wrappers kind 1.
     */
    public BankScreenViews(ChooseBankBinding binding) {
        this.kind = 1;

        this.binding = binding;
        ChooseBankBinding errorContainer = (ChooseBankBinding) binding.searchInputLayout;
        CommonUtilsKt.checkNotNullConcat(errorContainer, "binding.errorContainer");
        this.headerView = new ErrorScreen(errorContainer);
        StatusBinding loadingContainer = (StatusBinding) binding.loadingContainer;
        CommonUtilsKt.checkNotNullConcat(loadingContainer, "binding.loadingContainer");
        this.errorScreen = new LoadingScreen(loadingContainer, 0);
        StatusBinding chooseBankContainer = (StatusBinding) binding.payText;
        CommonUtilsKt.checkNotNullConcat(chooseBankContainer, "binding.chooseBankContainer");
        this.loadingScreen = new ChooseBankScreen(chooseBankContainer);
        EmptyLoadingBinding emptyLoadingContainer = (EmptyLoadingBinding) binding.errorDescription;
        CommonUtilsKt.checkNotNullConcat(emptyLoadingContainer, "binding.emptyLoadingContainer");
        this.chooseBankScreen = new EmptyLoadingScreen(emptyLoadingContainer, 0);
        ImageView closeButton = (ImageView) binding.infoCard;
        CommonUtilsKt.checkNotNullConcat(closeButton, "binding.closeButton");
        this.emptyLoadingScreen = closeButton;
    }

    @Override
    public android.view.View getRoot() {
        return this.binding.getRoot();
    }
}
