/*
 * Builds the bouncer's root view for an activity. The constructor creates one themed view from the
 * activity's themed context and keeps it in a holder. createView then wraps that same held view in
 * a new frame container that fills its parent, so every call to createView reuses the one view
 * made at construction.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.content.Context;
import android.view.View;

import ui.layoutfactory.FrameContainer;
import plainviews.ThemedView;
import plainviews.ThemedViewHolder;
import themes.ThemedContexts;
import app.util.CommonUtilsKt;
import viewfactory.BaseViewContainer;
import viewfactory.ViewContainer;

public final class BouncerView extends BaseViewContainer {
	public final ThemedViewHolder viewHolder;

	public BouncerView (final BouncerActivity activity)
	{
		super(activity);
		CommonUtilsKt.checkParameterNotNull(activity, "activity");
		final Context ctx = this.ctx;
		final Integer zero = 0;
		// The themed view comes from the createView table of ViewCreator.kt.
		final View view = ViewCreatorKt.createView(ThemedContexts.themedContext(ctx, 0), zero, zero);
		// The container adds the new view to itself only when it is also a ViewContainer;
		// otherwise the view is left without a parent here.
		if ((Object) this instanceof ViewContainer) {
			((ViewContainer) (Object) this).addToParent(view);
		}
		// The cast assumes the created view is a ThemedView, and a ClassCastException is thrown at
		// construction otherwise.
		final ThemedView themedView = (ThemedView) view;
		this.viewHolder = new ThemedViewHolder(themedView);
	}
	
	@Override
	public final View createView (final BaseViewContainer container)
	{
		CommonUtilsKt.checkParameterNotNull(container, "<this>");
		final Integer zero = 0;
		final Context context = ThemedContexts.themedContext(container.ctx, 0);
		final FrameContainer frameContainer = new FrameContainer(context);
		if (container instanceof ViewContainer) {
			((ViewContainer) container).addToParent(frameContainer);
		}
		final View watchView = this.viewHolder.view;
		// The held view is wrapped for the frame's themed context, not created again.
		final View view = (View) new WrappedViewFactory(watchView, 0).invoke(ThemedContexts.themedContext(frameContainer.getCtx(), 0), zero, zero);
		frameContainer.addToParent(view);
		// Both -1 arguments mean match parent, so the wrapped view fills the frame in width and
		// height.
		view.setLayoutParams(frameContainer.generateLayoutParams(-1, -1));
		return frameContainer;
	}
}
