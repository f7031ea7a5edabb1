/*
 * Renders the single "add new account" row, whose view is an AddNewAccountView created once in the
 * constructor. bind registers an AccountItemOwnerCoroutine, which posts the ADD_NEW wish, on the
 * title view through Scheduler.launchWhenAttached, and refreshes the title's accessibility text.
 * createLayoutParams gives the row equal 24dp margins.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.WishSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import plainviews.BaseViewItem;
import viewfactory.ViewHolder;
import viewutils.ConstraintDimens;
import viewutils.Scheduler;

public final class AddNewAccountItem extends BaseViewItem {
    public final WishSource wishSource;
    public final AddNewAccountView addNewView;

    public AddNewAccountItem(Activity activity, WishSource wishSource) {
        super();
        // The activity is only used to build the view and is not kept.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        this.wishSource = wishSource;
        this.addNewView = new AddNewAccountView(activity);
    }

    @Override  // plainviews.BaseViewItem
    public final Object bind(Object obj, Continuation continuation) {
        AddNewAccountView addNewView = this.addNewView;
        // The coroutine is tied to the title view, which is the row's only content.
        Scheduler.launchWhenAttached(addNewView.titleView, new AccountItemOwnerCoroutine(this, null));
        String description = addNewView.baseContext.getResources().getString(R.string.passport_recyclerview_item_description);
        Intrinsics.checkNotNullExpressionValue(description, "ui.ctx.resources.getStri\u2026lerview_item_description)");
        TextView titleView = addNewView.titleView;
        // The description comes from the view's own context and is appended after the title: title
        // T and description D give "T. D.".
        titleView.setContentDescription(titleView.getText() + ". " + description + ".");
        return Unit.INSTANCE;
    }

    @Override  // plainviews.BaseViewItem
    public final ViewGroup.LayoutParams createLayoutParams(View view) {
        ViewGroup.MarginLayoutParams params;
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Existing MarginLayoutParams are reused; otherwise new ones use match-parent width and
        // wrap-content height. Both branches set 24dp on all four sides.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
            int marginValue = ConstraintDimens.dp(24);
            Intrinsics.checkNotNullParameter(params, "<this>");
            params.setMargins(marginValue, marginValue, marginValue, marginValue);
        } else {
            params = new ViewGroup.MarginLayoutParams(-1, -2);
            int marginValue2 = ConstraintDimens.dp(24);
            params.setMargins(marginValue2, marginValue2, marginValue2, marginValue2);
        }
        return params;
    }

    @Override  // plainviews.BaseViewItem
    public final ViewHolder getViewHolder() {
        return this.addNewView;
    }
}
