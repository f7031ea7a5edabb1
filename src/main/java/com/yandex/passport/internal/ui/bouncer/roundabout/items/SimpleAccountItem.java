/*
 * Shows a RoundaboutChildItem in the shared AccountItemView row, without badges. bind registers an
 * AccountItemBindCoroutine, which posts a SelectChild wish for this item, on the row root through
 * Scheduler.launchWhenAttached. It then fills title and subtitle, sets the accessibility text and
 * loads the avatar when a URL is present. createLayoutParams gives 24dp side and 6dp top margins.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.AvatarPlaceholder;
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.AvatarTint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import plainviews.BaseViewItem;
import viewfactory.ViewHolder;
import viewutils.ConstraintDimens;
import viewutils.Scheduler;

public final class SimpleAccountItem extends BaseViewItem {
    public final Activity activity;
    public final WishSource wishSource;
    public final AccountItemView view;

    public SimpleAccountItem(Activity activity, WishSource wishSource) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        this.activity = activity;
        this.wishSource = wishSource;
        // Unlike AccountWithBadgesItem, the view is built directly on the activity with no extra
        // theme wrapper.
        this.view = new AccountItemView(activity);
    }

    @Override  // plainviews.BaseViewItem
    public final Object bind(Object obj, Continuation continuation) {
        RoundaboutChildItem masterToken = (RoundaboutChildItem) obj;
        AccountItemView itemView = this.view;
        Scheduler.launchWhenAttached(itemView.getRoot(), new AccountItemBindCoroutine(this, masterToken, null));
        TextView titleView = itemView.titleView;
        titleView.setText(masterToken.title);
        TextView subtitleView = itemView.subtitleView;
        subtitleView.setText(masterToken.subtitle);
        Activity activity = this.activity;
        String description = activity.getResources().getString(R.string.passport_recyclerview_item_description);
        Intrinsics.checkNotNullExpressionValue(description, "activity.resources.getSt\u2026lerview_item_description)");
        // The content description is built before the visibility check, so a blank subtitle still
        // adds its text: title T, subtitle S and description D give "T S. D.".
        itemView.getRoot().setContentDescription(titleView.getText() + " " + subtitleView.getText() + ". " + description + ".");
        CharSequence subtitleText = subtitleView.getText();
        // A null or blank subtitle hides the line with GONE (8); otherwise the line is VISIBLE
        // (0).
        subtitleView.setVisibility(subtitleText != null && !kotlin.text.StringsKt.isBlank(subtitleText) ? 0 : 8);
        // Badges never appear in this row, so the group is always hidden.
        itemView.badgeGroup.setVisibility(8);
        String avatarUrl = masterToken.avatarUrl;
        // Only a non-null URL starts an avatar request; with null the avatar view is left as it
        // was.
        if (avatarUrl != null) {
            ImageView imageView = itemView.avatarView;
            b1.n_2 loader = b1.a_2.a(imageView.getContext());
            l1.h_2 builder = new l1.h_2(imageView.getContext());
            builder.c = avatarUrl;
            builder.d = new n1.b_2(imageView);
            builder.H = null;
            builder.I = null;
            builder.O = 0;
            // The request targets the avatar ImageView with the unknown-user drawable. It attaches
            // AvatarTint from the item's tint flag plus an AvatarPlaceholder that is always given
            // BADGE_SPECIAL, whatever the item.
            builder.m = new p1.a_2(100);
            builder.z = R.drawable.passport_icon_user_unknown;
            builder.A = null;
            AvatarTint avatarTint = new AvatarTint(masterToken.avatarTinted);
            RoundaboutBadge childKind = RoundaboutBadge.BADGE_SPECIAL;
            builder.l = C3.a_2.x(kotlin.collections.ArraysKt.toList(new o1.a_2[]{avatarTint,
                    new AvatarPlaceholder(activity, childKind)}));
            loader.b(builder.a());
        }
        return Unit.INSTANCE;
    }

    @Override  // plainviews.BaseViewItem
    public final ViewGroup.LayoutParams createLayoutParams(View view) {
        ViewGroup.MarginLayoutParams params;
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Existing MarginLayoutParams are changed in place; otherwise new match-parent by
        // wrap-content ones are made. Start and end get 24dp and top gets 6dp, while bottom is not
        // set.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = new ViewGroup.MarginLayoutParams(-1, -2);
        }
        ((ViewGroup.MarginLayoutParams) params).setMarginStart(ConstraintDimens.dp(24));
        ((ViewGroup.MarginLayoutParams) params).setMarginEnd(ConstraintDimens.dp(24));
        ((ViewGroup.MarginLayoutParams) params).topMargin = ConstraintDimens.dp(6);
        return params;
    }

    @Override  // plainviews.BaseViewItem
    public final ViewHolder getViewHolder() {
        // This always returns the AccountItemView created in the constructor.
        return this.view;
    }
}
