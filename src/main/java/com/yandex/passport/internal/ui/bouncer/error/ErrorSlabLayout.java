/*
 * Assembles the whole error slab from a message layout and a details layout. The constructor uses
 * ErrorViewCreator with index 0 to wrap the message block in a LinearLayout and with index 1 to
 * wrap the details block in a ConstraintLayout, then adds both. applyConstraints places the
 * details container, then the message container. configure gives the slab its background colour,
 * side padding and id. Controllers reach the inner views through this layout's fields.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.pair.ConstraintItemView;
import app.pair.ConstraintSetBuilder;
import app.pair.ConstraintViewBuilder;
import com.yandex.passport.R;
import themes.ThemedContexts;
import units.DpKt;

public final class ErrorSlabLayout extends ConstraintViewBuilder {

    /**
     * Read by ErrorScreenController and CopyErrorInfoCoroutine to reach the detail texts.
     */
    public final ErrorDetailsLayout detailsLayout;

    /**
     * Read by both controllers to reach the message text and button.
     */
    public final ErrorMessageLayout messageLayout;

    public final LinearLayout messageContainer;

    /**
     * The click target that ErrorScreenController wires to copy the error info.
     */
    public final ConstraintLayout detailsContainer;

    public ErrorSlabLayout(Activity activity, ErrorDetailsLayout errorDetailsLayout, ErrorMessageLayout errorMessageLayout) {
        super(activity);
        D5.a_2.n(activity, "activity");
        D5.a_2.n(errorDetailsLayout, "detailsLayout");
        D5.a_2.n(errorMessageLayout, "messageLayout");
        this.detailsLayout = errorDetailsLayout;
        this.messageLayout = errorMessageLayout;
        // The cast requires index 0 of ErrorViewCreator to yield a LinearLayout, or a
        // ClassCastException follows.
        View linearLayout = (View) new ErrorViewCreator(errorMessageLayout, 0).invoke(ThemedContexts.wrapWithTheme(getCtx(), 0), 0, 0);
        addToParent(linearLayout);
        this.messageContainer = (LinearLayout) linearLayout;
        // Likewise index 1 must yield a ConstraintLayout.
        View constraintLayout = (View) new ErrorViewCreator(errorDetailsLayout, 1).invoke(ThemedContexts.wrapWithTheme(getCtx(), 0), 0, 0);
        addToParent(constraintLayout);
        this.detailsContainer = (ConstraintLayout) constraintLayout;
    }

    @Override
    public final void applyConstraints(ConstraintSetBuilder constraintSetBuilder) {
        D5.a_2.n(constraintSetBuilder, "<this>");
        // ConstraintSetter with index 1 positions the details container.
        constraintSetBuilder.constrain(this.detailsContainer, new ConstraintSetter(1, constraintSetBuilder));
        // MessageContainerConstraints receives this layout so it can read its fields.
        constraintSetBuilder.constrain(this.messageContainer, new MessageContainerConstraints(constraintSetBuilder, this));
    }

    @Override
    public final void configure(ConstraintItemView constrainedView) {
        D5.a_2.n(constrainedView, "<this>");
        constrainedView.setBackgroundColor(constrainedView.getContext().getColor(R.color.passport_error_slab_background));
        // 20 dp applies to left and right only.
        int horizontalPadding = DpKt.getDp(20);
        // Top and bottom padding are read back and kept unchanged.
        constrainedView.setPadding(horizontalPadding, constrainedView.getPaddingTop(), horizontalPadding, constrainedView.getPaddingBottom());
        // The slab root takes the zero-page id that ErrorMessageLayout also gives its column.
        constrainedView.setId(R.id.passport_zero_page);
    }
}
