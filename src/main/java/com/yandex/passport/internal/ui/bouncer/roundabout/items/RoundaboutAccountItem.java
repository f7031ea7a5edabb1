/*
 * Binds one account row in a list: the row view is built once in the constructor and handed out
 * through getHolder, and bind fills it from a RoundaboutItemData. A tap posts a SelectAccount wish
 * to the shared WishSource, and a long press asks the DeleteAccountDialog to show a delete prompt
 * for that account. applyLayoutParams gives each row side margins and a top gap.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import plainviews.PlainItem;
import dimens.ConstraintDimens;
import viewext.Scheduler;
import viewfactory.LongClickWrapper;
import viewfactory.ViewHolder;

public final class RoundaboutAccountItem extends PlainItem {
    public final RoundaboutItemView itemView;
    public final WishSource wishSource;
    public final DeleteAccountDialog deleteDialogProvider;

    public RoundaboutAccountItem(Activity activity, WishSource wishSource, DeleteAccountDialog accountDeleteDialogProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        Intrinsics.checkNotNullParameter(accountDeleteDialogProvider, "accountDeleteDialogProvider");
        this.wishSource = wishSource;
        this.deleteDialogProvider = accountDeleteDialogProvider;
        itemView = new RoundaboutItemView(activity);
    }

    @Override
    public final ViewHolder getHolder() {
        return itemView;
    }

    @Override
    public final ViewGroup.LayoutParams applyLayoutParams(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Existing MarginLayoutParams are reused and changed in place, keeping their width and
        // height. Any other params, or none, are replaced by new ones of match-parent width (-1)
        // and wrap-content height (-2).
        ViewGroup.MarginLayoutParams lp = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(-1, -2);
        lp.setMarginStart(ConstraintDimens.dp(24));
        lp.setMarginEnd(ConstraintDimens.dp(24));
        // Only the top gets a margin, so rows stacked one under another are spaced by this gap
        // alone.
        lp.topMargin = ConstraintDimens.dp(6);
        return lp;
    }

    @Override
    public final Object bind(Object item, Continuation continuation) {
        // A model of any other type throws ClassCastException here. The long-click listener set
        // below replaces any earlier one, so a reused view acts on the latest model.
        RoundaboutItemData model = (RoundaboutItemData) item;
        RoundaboutItemView ui = itemView;
        LinearLayout layout = (LinearLayout) ui.getView();
        Scheduler.schedule(layout, new RoundaboutItemClickAction(this, model, null));
        RoundaboutItemLongClickAction longClickAction = new RoundaboutItemLongClickAction(this, model, null);
        layout.setOnLongClickListener(new LongClickWrapper(layout, longClickAction));
        TextView textView = ui.titleView;
        textView.setText(model.title);
        String description = ui.ctx.getResources().getString(R.string.passport_recyclerview_item_description);
        Intrinsics.checkNotNullExpressionValue(description, "ui.ctx.resources.getStri\u2026lerview_item_description)");
        ((LinearLayout) ui.getView()).setContentDescription(textView.getText() + ". " + description + ".");
        return Unit.INSTANCE;
    }
}
