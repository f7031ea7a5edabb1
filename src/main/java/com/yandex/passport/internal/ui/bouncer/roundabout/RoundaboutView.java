/*
 * Builds the account chooser screen as a constraint-based layout holding four children. These are
 * a vertical list bound to the given adapter, a close button image with an accessibility
 * description, a themed holder that RoundaboutLogoController fills with a logo, and a centered
 * title text. The constructor only creates and adds the views. bindListeners registers one
 * constraint callback per view on a ConstraintSetBuilder, so each view field must be set before it
 * runs.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.error.ConstraintSetter;
import constraints.ConstraintBase;
import app.pair.ConstraintSetBuilder;
import app.dispatch2.SwitchLambda;
import plainviews.ThemedView;
import plainviews.ThemedViewHolder;
import themes.ThemedContexts;
import ui.ConstraintDimens;

public final class RoundaboutView extends ConstraintBase {
    public final RecyclerView recyclerView;
    public final ImageView closeButton;
    public final ThemedViewHolder holder;
    public final TextView titleView;

    public RoundaboutView(final Activity activity, final RoundaboutAdapter roundaboutAdapter) {
        super(activity);
        final Context context = this.context;
        final RecyclerViewFactory instance = RecyclerViewFactory.INSTANCE;
        final Context context2 = ThemedContexts.wrap(context, 0);
        Integer value = 0;
        final View view = (View)instance.invoke(context2, value, value);
        // Children are added in this order: list, close button, logo holder, then title.
        this.addToParent(view);
        final RecyclerView recyclerView = (RecyclerView)view;
        recyclerView.setAdapter(roundaboutAdapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL; false means the list is not laid out in
        // reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        this.recyclerView = recyclerView;
        final View view2 = (View)ImageViewFactory.INSTANCE.invoke(ThemedContexts.wrap(this.context, 0), value, value);
        this.addToParent(view2);
        final ImageView closeButton = (ImageView)view2;
        final int descriptionRes = R.string.passport_roundabout_close_button_description;
        final Context buttonContext = closeButton.getContext();
        // The description is resolved from the button's own context resources, so it follows that
        // context's locale.
        final String description = buttonContext.getResources().getString(descriptionRes);
        closeButton.setContentDescription(description);
        closeButton.setImageResource(R.drawable.passport_roundabout_close);
        closeButton.setBackgroundResource(R.drawable.passport_roundabout_ripple_unbound);
        this.closeButton = closeButton;
        final View view3 = (View)ThemedViewFactory.INSTANCE.invoke(ThemedContexts.wrap(this.context, 0), value, value);
        this.addToParent(view3);
        this.holder = new ThemedViewHolder((ThemedView)view3);
        final View view4 = (View)TextViewFactory.INSTANCE.invoke(ThemedContexts.wrap(this.context, 0), value, value);
        this.addToParent(view4);
        final TextView textView = (TextView)view4;
        textView.setText(R.string.passport_accounts_select_text_to_enter);
        RoundaboutSizes.sizeSmall.applyTo(textView);
        // 17 is Gravity.CENTER, centering the title both horizontally and vertically.
        textView.setGravity(17);
        final int dp = ConstraintDimens.dp(24);
        // Adds 24dp on left and right and keeps the existing top and bottom padding.
        textView.setPadding(dp, textView.getPaddingTop(), dp, textView.getPaddingBottom());
        this.titleView = textView;
    }

    @Override
    public final void bindListeners(final ConstraintSetBuilder constraintSetBuilder) {
        // Each view gets its own setter, told apart by a distinct number; all four are registered
        // on the same builder.
        final ConstraintSetter constraintSetter = new ConstraintSetter(2, constraintSetBuilder);
        constraintSetBuilder.addConstraint(this.closeButton, constraintSetter);
        final ConstraintSetter constraintSetter2 = new ConstraintSetter(3, constraintSetBuilder);
        final ThemedViewHolder holder = this.holder;
        constraintSetBuilder.addConstraint(holder.view, constraintSetter2);
        final ConstraintSetter constraintSetter3 = new ConstraintSetter(4, constraintSetBuilder);
        constraintSetBuilder.addConstraint(this.titleView, constraintSetter3);
        // The list is the only view configured through a SwitchLambda that also receives this
        // view, rather than through a ConstraintSetter.
        final SwitchLambda switchLambda = new SwitchLambda(constraintSetBuilder, 16, this);
        constraintSetBuilder.addConstraint(this.recyclerView, switchLambda);
    }
}
