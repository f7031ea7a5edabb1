package app.databinding;

import android.view.View;

import app.payment.BindableScreen;

/**
 * The views of the bank selection screen: the header and its four sections (error and loading
 * status, the bank choice, the empty loading), each a binding of its own.
 */
public final class ScreenBinding implements BindableScreen {
    public final View root;
    public final View headerView;
    public final StatusBinding errorContainer;
    public final StatusBinding loadingContainer;
    public final ChooseBankBinding chooseBankContainer;
    public final EmptyLoadingBinding emptyLoadingContainer;

    public ScreenBinding(View root, View headerView, StatusBinding errorContainer, StatusBinding loadingContainer,
                         ChooseBankBinding chooseBankContainer, EmptyLoadingBinding emptyLoadingContainer) {
        this.root = root;
        this.headerView = headerView;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.chooseBankContainer = chooseBankContainer;
        this.emptyLoadingContainer = emptyLoadingContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
