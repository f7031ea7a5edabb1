/*
 * Builds a padded frame that hosts a themed view. The constructor creates the themed view kept in
 * holder and a FrameLayoutBuilder with 8dp padding and a background color. It adds a view from a
 * WrappedViewFactory over holder's view and stores the frame as innerView. createView then puts
 * that same innerView inside a new plain FrameLayout made from the caller's context.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.WrappedViewFactory;
import layoutfactory.FrameLayoutBuilder;
import plainviews.ThemedView;
import plainviews.ThemedViewHolder;
import themes.ThemedContexts;
import ui.ConstraintDimens;
import ui.Scheduler;
import viewfactory.ViewContainer;
import viewfactory.ViewCreationContext;

public final class RoundaboutContainerView extends ViewCreationContext {
    public final ThemedViewHolder holder;
    public final FrameLayoutBuilder innerView;

    public RoundaboutContainerView(final Activity activity) {
        super(activity);
        final Context context = this.context;
        final CreateViewFunctionAlt instance = CreateViewFunctionAlt.INSTANCE;
        final Context context2 = ThemedContexts.wrap(context, 0);
        Integer value = 0;
        final View view = (View)instance.invoke(context2, value, value);
        // Checked once and reused for the frame below; both views are attached to this context
        // only when it is also a ViewContainer.
        final boolean isContainer = (Object)this instanceof ViewContainer;
        if (isContainer) {
            ((ViewContainer)(Object)this).addToParent(view);
        }
        this.holder = new ThemedViewHolder((ThemedView)view);
        final Context context3 = this.context;
        final Context context4 = ThemedContexts.wrap(context3, 0);
        final FrameLayoutBuilder frameLayoutBuilder = new FrameLayoutBuilder(context4);
        if (isContainer) {
            ((ViewContainer)(Object)this).addToParent(frameLayoutBuilder);
        }
        // Same 8dp on all four sides, unlike the bottom sheet, which pads only the top and sides.
        final int dp = ConstraintDimens.dp(8);
        frameLayoutBuilder.setPadding(dp, dp, dp, dp);
        Scheduler.setBackgroundRes(frameLayoutBuilder, R.color.passport_roundabout_background);
        final View view2 = this.holder.view;
        final WrappedViewFactory viewFactory = new WrappedViewFactory(view2, 2);
        value = 0;
        final Context context5 = ThemedContexts.wrap(frameLayoutBuilder.getCtx(), 0);
        final View view3 = (View)viewFactory.invoke(context5, value, value);
        frameLayoutBuilder.addToParent(view3);
        // If the added view has no layout params, it gets -1 (MATCH_PARENT) width and -2
        // (WRAP_CONTENT) height; existing params are kept as they are.
        final ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2;
        if (layoutParams == null) {
            layoutParams2 = new ViewGroup.LayoutParams(-1, -2);
        }
        else {
            layoutParams2 = layoutParams;
        }
        view3.setLayoutParams(layoutParams2);
        this.innerView = frameLayoutBuilder;
    }

    @Override
    public final View createView(final ViewCreationContext viewCreationContext) {
        final Context context = viewCreationContext.context;
        final FrameLayoutBuilder innerView = this.innerView;
        // Each createView call makes a new outer FrameLayout but adds the same innerView instance
        // built once in the constructor.
        final FrameLayout containerViewGroup = new FrameLayout(context);
        containerViewGroup.addView(innerView);
        return containerViewGroup;
    }
}
