/*
 * Builds a bottom-sheet style view in two stages. The constructor creates a themed view kept in
 * holder and a BottomSheetBehavior that is collapsed and hideable. It then builds a nested scroll
 * view with padding and a background, and places a view from a WrappedViewFactory over holder's
 * view inside it. createView later places that prebuilt scroll view in a fresh
 * ConstraintLayoutBuilder for the given creation context, so it relies on the constructor having
 * set scrollView. states is a shared flow with no replay and a single buffered slot that drops the
 * oldest value when full, exposed read-only through stateFlow.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import com.yandex.passport.R;
import com.yandex.passport.common.ui.view.NestedScrollViewBuilder;
import com.yandex.passport.internal.ui.bouncer.WrappedViewFactory;
import app.dispatch2.SwitchLambda;
import layoutfactory.ConstraintLayoutBuilder;
import plainviews.ThemedView;
import plainviews.ThemedViewHolder;
import themes.ThemedContexts;
import ui.ConstraintDimens;
import viewfactory.ViewContainer;
import viewfactory.ViewCreationContext;

public final class RoundaboutBottomSheet extends ViewCreationContext {
    public final ThemedViewHolder holder;
    public final BottomSheetBehavior bottomSheetBehavior;
    public final NestedScrollViewBuilder scrollView;
    /** The sheet's hidden state, emitted by BottomSheetStateCallback (kind 3) when it is swiped away. */
    public final MutableSharedFlow<Integer> states = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public RoundaboutBottomSheet(final Activity activity) {
        super(activity);
        final Context context = this.context;
        final CreateViewFunction2 instance = CreateViewFunction2.INSTANCE;
        final Context context2 = ThemedContexts.wrap(context, 0);
        Integer value = 0;
        // The factory is called with the themed context and two zero arguments, the same pattern
        // used for every view built in this class.
        final View view = (View)instance.invoke(context2, value, value);
        // Checked once and reused for the scroll view below, so both views are attached to this
        // context only when it is also a ViewContainer.
        final boolean isContainer = (Object)this instanceof ViewContainer;
        if (isContainer) {
            ((ViewContainer)(Object)this).addToParent(view);
        }
        this.holder = new ThemedViewHolder((ThemedView)view);
        // Starts collapsed and may be swiped away; the controller expands it once shown.
        (this.bottomSheetBehavior = new BottomSheetBehavior()).setSkipCollapsed(false);
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        this.bottomSheetBehavior.setHideable(true);
        final Context context3 = this.context;
        final Context context4 = ThemedContexts.wrap(context3, 0);
        value = 0;
        final NestedScrollViewBuilder scrollView = new NestedScrollViewBuilder(context4, value, value);
        if (isContainer) {
            ((ViewContainer)(Object)this).addToParent(scrollView);
        }
        // Padding is set in two passes: first the top becomes 16dp, then left and right become
        // 16dp. The second pass reads back the new top, so the result is 16dp on left, top and
        // right with the bottom unchanged.
        final int dp = ConstraintDimens.dp(16);
        scrollView.setPadding(scrollView.getPaddingLeft(), dp, scrollView.getPaddingRight(), scrollView.getPaddingBottom());
        final int dp2 = ConstraintDimens.dp(16);
        scrollView.setPadding(dp2, scrollView.getPaddingTop(), dp2, scrollView.getPaddingBottom());
        scrollView.setBackgroundResource(R.drawable.passport_roundabout_bottomsheet_background);
        final View view2 = this.holder.view;
        final WrappedViewFactory viewFactory = new WrappedViewFactory(view2, 1);
        final Context context5 = ThemedContexts.wrap(scrollView.getCtx(), 0);
        value = 0;
        final View view3 = (View)viewFactory.invoke(context5, value, value);
        scrollView.addToParent(view3);
        // After being added the inner view may still have no layout params; it then falls back to
        // -1 (MATCH_PARENT) width and -2 (WRAP_CONTENT) height, otherwise its existing params are
        // set again.
        final ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2;
        if (layoutParams == null) {
            layoutParams2 = new ViewGroup.LayoutParams(-1, -2);
        }
        else {
            layoutParams2 = layoutParams;
        }
        view3.setLayoutParams(layoutParams2);
        // Assigned last, once fully populated; createView reads this field and gets the same
        // instance on every call.
        this.scrollView = scrollView;
    }

    /** The states the controller watches: the sheet swiped away. */
    public final Flow<Integer> stateFlow() {
        // Returns the mutable flow typed as Flow, so callers can collect but cannot emit through
        // this reference.
        return this.states;
    }

    @Override
    public final View createView(final ViewCreationContext viewCreationContext) {
        final Context context = viewCreationContext.context;
        final Context context2 = ThemedContexts.wrap(context, 0);
        final ConstraintLayoutBuilder constraintLayoutBuilder = new ConstraintLayoutBuilder(context2);
        // The new layout is attached to the creation context only when that context is itself a
        // container; either way it is returned.
        if (viewCreationContext instanceof ViewContainer) {
            ((ViewContainer)viewCreationContext).addToParent(constraintLayoutBuilder);
        }
        final NestedScrollViewBuilder scrollView = this.scrollView;
        final SwitchLambda switchLambda = new SwitchLambda(constraintLayoutBuilder, 15, this);
        constraintLayoutBuilder.invoke(scrollView, switchLambda);
        return constraintLayoutBuilder;
    }
}
