/*
 * Builds the SBP challenge screen's views in code: inflate makes the vertical LinearLayout root,
 * and the constructor creates each child from the root's context and appends it.
 */
package payment.sbp.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.ui.view.ChallengerInputView;

/**
 * The views of the SBP challenge screen: the back button, title and subtitle, the code input and
 * the action text (the bank link, or the resend of the code).
 */
public final class ChallengeBinding implements BindableScreen {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final TextView title;
    public final TextView subTitle;
    public final ChallengerInputView guessInput;
    public final TextView actionText;

    private ChallengeBinding(LinearLayout root) {
        this.root = root;
        this.backButton = new ImageButton(root.getContext());
        this.backButton.setImageResource(com.yandex.payment.sdk.R.drawable.paymentsdk_back);
        this.title = new TextView(root.getContext());
        this.subTitle = new TextView(root.getContext());
        this.guessInput = new ChallengerInputView(root.getContext());
        this.actionText = new TextView(root.getContext());
        // The order of these addView calls is the children's top-to-bottom order in the vertical
        // root, so reordering them moves the views on screen.
        root.addView(this.backButton);
        root.addView(this.title);
        root.addView(this.subTitle);
        root.addView(this.guessInput);
        root.addView(this.actionText);
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ChallengeBinding binding = new ChallengeBinding(root);
        // The root is attached only when attachToParent is true and a parent exists. If either is
        // missing, it stays detached and the caller must add it, and no layout params come from
        // the parent here.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }
}
