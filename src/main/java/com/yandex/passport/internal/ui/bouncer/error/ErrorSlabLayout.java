package com.yandex.passport.internal.ui.bouncer.error;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.yandex.passport.R;

/**
 * Root of the error slab: the message block and the details block, each wrapped in its own
 * container.
 */
public final class ErrorSlabLayout extends T1.c_2 {

    public final ErrorDetailsLayout detailsLayout;

    public final ErrorMessageLayout messageLayout;

    public final LinearLayout messageContainer;

    public final ConstraintLayout detailsContainer;

    public ErrorSlabLayout(Activity activity, ErrorDetailsLayout errorDetailsLayout, ErrorMessageLayout errorMessageLayout) {
        D5.a_2.n(activity, "activity");
        D5.a_2.n(errorDetailsLayout, "detailsLayout");
        D5.a_2.n(errorMessageLayout, "messageLayout");
        super(activity);
        this.detailsLayout = errorDetailsLayout;
        this.messageLayout = errorMessageLayout;
        // The message block is attached before the details block; the casts rely on
        // ErrorViewCreator mode 0 giving a LinearLayout and mode 1 a ConstraintLayout.
        View linearLayout = (View) new ErrorViewCreator(errorMessageLayout, 0).d(W0.f_2.B(getCtx(), 0), 0, 0);
        addToParent(linearLayout);
        this.messageContainer = (LinearLayout) linearLayout;
        View constraintLayout = (View) new ErrorViewCreator(errorDetailsLayout, 1).d(W0.f_2.B(getCtx(), 0), 0, 0);
        addToParent(constraintLayout);
        this.detailsContainer = (ConstraintLayout) constraintLayout;
    }

    @Override
    public final void c(T1.n_2 constraintSetBuilder) {
        D5.a_2.n(constraintSetBuilder, "<this>");
        // The details container uses a constraint rule shared with the icon in ErrorDetailsLayout,
        // picked by index.
        constraintSetBuilder.q(this.detailsContainer, new ConstraintBlock(1, constraintSetBuilder));
        constraintSetBuilder.q(this.messageContainer, new z0.b_2(constraintSetBuilder, 12, this));
    }

    @Override
    public final void e(T1.b_2 constrainedView) {
        D5.a_2.n(constrainedView, "<this>");
        G1.a_2.T(constrainedView, R.color.passport_error_slab_background);
        // Only left and right padding change; top and bottom keep their current values.
        int horizontalPadding = G1.c_2.a(20);
        constrainedView.setPadding(horizontalPadding, constrainedView.getPaddingTop(), horizontalPadding, constrainedView.getPaddingBottom());
        constrainedView.setId(R.id.passport_zero_page);
    }
}
