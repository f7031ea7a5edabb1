/*
 * Builds the payment methods screen's views in code rather than from a layout file: the private
 * constructor creates every view and nests them, and inflate is the only way in. The order of the
 * addView calls fixes the vertical order of the rows. Three pairs of fields point at one view
 * each, so the bind-card code and the payment code reach the same form, checkbox and personal info
 * view under different names.
 */
package app.payment.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.HeaderView;
import com.yandex.payment.sdk.ui.view.NewCardView;
import com.yandex.payment.sdk.ui.view.PersonalInfoView;

import ui.components.ProgressResultView;

/**
 * The views of the payment methods screen: the header, and in a scroll view the title with its back
 * button, the new card form, the save-card checkbox with the charity label and the personal info
 * with its title; the progress/result view replaces them while a payment runs.
 */
public final class PaymentMethodsBinding implements BindableScreen {
    public final LinearLayout root;
    public final HeaderView headerView;
    public final ScrollView scrollView;
    public final ImageButton paymethodBackButton;
    public final TextView paymethodTitle;
    public final NewCardView cardsList;
    /** The card form again, under the name the bind-card screen reads it by. */
    public final NewCardView cardInput;
    public final CheckBox saveCheckbox;
    public final CheckBox saveCardCheckbox;
    public final TextView charityLabel;
    public final ImageButton personalInfoBackButton;
    public final TextView personalInfoTitle;
    public final PersonalInfoView personalInfoView;
    public final PersonalInfoView emailSection;
    public final ProgressResultView progressResultView;

    private PaymentMethodsBinding(Context context) {
        this.root = new LinearLayout(context);
        this.root.setOrientation(LinearLayout.VERTICAL);
        this.headerView = new HeaderView(context);
        this.scrollView = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        this.paymethodBackButton = new ImageButton(context);
        this.paymethodTitle = new TextView(context);
        this.cardsList = new NewCardView(context);
        // An alias, not a second form: reads and writes through cardInput or cardsList reach one
        // view, which is added to the layout once.
        this.cardInput = this.cardsList;
        this.saveCheckbox = new CheckBox(context);
        // A view with an id has its state, here whether it is checked, saved and restored with the
        // screen, and it can be found by that id.
        this.saveCheckbox.setId(R.id.save_checkbox);
        // An alias of saveCheckbox; both names reach the one checkbox.
        this.saveCardCheckbox = this.saveCheckbox;
        this.charityLabel = new TextView(context);
        this.personalInfoBackButton = new ImageButton(context);
        this.personalInfoTitle = new TextView(context);
        this.personalInfoView = new PersonalInfoView(context);
        this.personalInfoView.setId(R.id.personal_info_view);
        // An alias of personalInfoView, so the email section is that same view.
        this.emailSection = this.personalInfoView;
        this.progressResultView = new ProgressResultView(context);
        // Starts hidden, so the header and form show first until a payment's progress or result
        // replaces them.
        this.progressResultView.setVisibility(View.GONE);
        // The rows stack top to bottom in this order.
        content.addView(this.paymethodBackButton);
        content.addView(this.paymethodTitle);
        content.addView(this.cardsList);
        content.addView(this.saveCheckbox);
        content.addView(this.charityLabel);
        content.addView(this.personalInfoBackButton);
        content.addView(this.personalInfoTitle);
        content.addView(this.personalInfoView);
        // A ScrollView takes one direct child, so every row goes into the single content layout.
        this.scrollView.addView(content);
        // The progress view comes last in root, below the scroll view.
        this.root.addView(this.headerView);
        this.root.addView(this.scrollView);
        this.root.addView(this.progressResultView);
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static PaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PaymentMethodsBinding binding = new PaymentMethodsBinding(inflater.getContext());
        // With attachToParent false or no parent, the caller must add getRoot() itself; parent is
        // used for nothing else.
        if (attachToParent && parent != null) {
            parent.addView(binding.root);
        }
        return binding;
    }
}
