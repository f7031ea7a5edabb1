package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.payment.BindableScreen;

/**
 * The views of the bank choice section: the bank list, the search field, the pay text, the info
 * card and the back button; the error texts. In the compact bank screen the same fields hold its
 * sections (an error section, the loading, the choice and the empty-loading section), so the
 * section fields are read by cast.
 */
public final class ChooseBankBinding implements BindableScreen {
    public final View root;
    public final View banksListRecyclerView;
    public final Object searchInputLayout;
    public final Object payText;
    public final View infoCard;
    public final ImageView bankChooseBackButton;
    public final View errorTitle;
    public final Object errorDescription;
    public final Object loadingContainer;
    /** The line under the search field, hidden with it for a short bank list. */
    public final View searchDivider;

    public ChooseBankBinding(View root, View banksListRecyclerView, Object searchInputLayout, Object payText,
                             View infoCard, ImageView bankChooseBackButton, View errorTitle,
                             Object errorDescription, Object loadingContainer, View searchDivider) {
        this.root = root;
        this.banksListRecyclerView = banksListRecyclerView;
        this.searchInputLayout = searchInputLayout;
        this.payText = payText;
        this.infoCard = infoCard;
        this.bankChooseBackButton = bankChooseBackButton;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.loadingContainer = loadingContainer;
        this.searchDivider = searchDivider;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
