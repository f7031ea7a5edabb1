/*
 * Shows the error slab for an account that cannot log in. performBind ignores the bound value,
 * replaces the default message with the login-not-available text and relabels the slab's back
 * button to choose another account. A click on that button posts CHOOSE_ANOTHER_ACCOUNT through
 * ChooseAnotherAccountCoroutine. The details block is left with whatever it already holds.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import app.util.CommonUtilsKt;
import plainviews.BasePresenter;
import viewfactory.ViewHolder;
import kotlin.Unit;
import android.widget.Button;
import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.WishSource;

public final class ErrorAccountController extends BasePresenter {

    /**
     * The same slab type that ErrorScreenController fills; here only its message layout is
     * changed.
     */
    public final ErrorSlabLayout rootLayout;

    public final WishSource wishSource;

    public ErrorAccountController(ErrorSlabLayout errorSlabLayout, WishSource wishSource) {
        D5.a_2.n(errorSlabLayout, "ui");
        D5.a_2.n(wishSource, "wishSource");
        this.rootLayout = errorSlabLayout;
        this.wishSource = wishSource;
    }

    @Override
    public final ViewHolder getViewHolder() {
        return this.rootLayout;
    }

    @Override
    public final Object performBind(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorSlabLayout errorSlabLayout = this.rootLayout;
        // Overwrites the unexpected-error default set when ErrorMessageLayout was built.
        errorSlabLayout.messageLayout.messageText.setText(R.string.passport_error_login_not_available);
        Button cancelButton = errorSlabLayout.messageLayout.cancelButton;
        cancelButton.setText(R.string.passport_am_choose_another_account);
        // The button keeps its back-button id but now posts CHOOSE_ANOTHER_ACCOUNT instead of
        // CANCEL.
        viewutils.Scheduler.onClick(cancelButton, new ChooseAnotherAccountCoroutine(this, null));
        return Unit.INSTANCE;
    }
}
