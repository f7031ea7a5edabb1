/*
 * Wraps the bank-choice view group, pulling its list, search field, pay text and info card out of
 * a generated binding, each checked non-null. Two constructors read different bindings, a
 * ChooseBankBinding (kind 0) or a StatusBinding (kind 1). getRoot returns the root of whichever
 * binding was given.
 */
package app.bankselection;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ChooseBankBinding;
import app.databinding.StatusBinding;
import app.payment.BindableScreen;
import app.util.CommonUtilsKt;

public final class ChooseBankScreen implements BindableScreen {
    public final BindableScreen binding;
    public final RecyclerView banksList;
    public final TextInputLayout searchInput;
    public final TextView payText;
    public final TextView infoCard;
    /**
     * Not final, and set only by the ChooseBankBinding constructor, so it stays null when kind is
     * 1.
     */
    public ImageView backButton;

    // Which constructor built this screen.
    public final int kind;

    /**
     * Each property is cast to its view type, checked with checkNotNullConcat and then stored; the
     * string passed names the binding property for the failure message.
     */
    public ChooseBankScreen(ChooseBankBinding binding) {
        this.kind = 0;

        this.binding = binding;
        RecyclerView banksListRecyclerView = (RecyclerView) binding.banksListRecyclerView;
        CommonUtilsKt.checkNotNullConcat(banksListRecyclerView, "binding.banksListRecyclerView");
        this.banksList = banksListRecyclerView;
        TextInputLayout searchInputLayout = (TextInputLayout) binding.searchInputLayout;
        CommonUtilsKt.checkNotNullConcat(searchInputLayout, "binding.searchInputLayout");
        this.searchInput = searchInputLayout;
        TextView payText = (TextView) binding.payText;
        CommonUtilsKt.checkNotNullConcat(payText, "binding.payText");
        this.payText = payText;
        TextView infoCard = (TextView) binding.infoCard;
        CommonUtilsKt.checkNotNullConcat(infoCard, "binding.infoCard");
        this.infoCard = infoCard;
        ImageView bankChooseBackButton = binding.bankChooseBackButton;
        CommonUtilsKt.checkNotNullConcat(bankChooseBackButton, "binding.bankChooseBackButton");
        this.backButton = bankChooseBackButton;
    }

    /**
     * Here the fields come from differently named StatusBinding properties: banksList from
     * openPaymentButton, payText from infoCard and infoCard from chooseBankButton; only
     * searchInput keeps its like-named property.
     */
    public ChooseBankScreen(StatusBinding binding) {
        this.kind = 1;

        this.binding = binding;
        RecyclerView banksListRecyclerView = (RecyclerView) binding.openPaymentButton;
        CommonUtilsKt.checkNotNullConcat(banksListRecyclerView, "binding.banksListRecyclerView");
        this.banksList = banksListRecyclerView;
        TextInputLayout searchInputLayout = (TextInputLayout) binding.searchInputLayout;
        CommonUtilsKt.checkNotNullConcat(searchInputLayout, "binding.searchInputLayout");
        this.searchInput = searchInputLayout;
        TextView payText = binding.infoCard;
        CommonUtilsKt.checkNotNullConcat(payText, "binding.payText");
        this.payText = payText;
        TextView infoCard = binding.chooseBankButton;
        CommonUtilsKt.checkNotNullConcat(infoCard, "binding.infoCard");
        this.infoCard = infoCard;
    }

    @Override
    public android.view.View getRoot() {
        return this.binding.getRoot();
    }
}
